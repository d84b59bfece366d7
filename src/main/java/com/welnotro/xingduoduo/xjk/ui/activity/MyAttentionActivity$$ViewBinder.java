/*
 * Connects the views of the attention screen to the activity's fields and wires its click
 * handling. bind lets the base binder fill its fields first. It then finds each required view by
 * id in source and casts it to its field's type where that type is narrower than View. It gives
 * back, rlytDoctor and rlytHospital each a listener built from this binder and the target. unbind
 * clears the same fields after the base class does.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class MyAttentionActivity$$ViewBinder<T extends MyAttentionActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Base fields are bound before this screen's own fields, so a missing base view fails the bind
    // before any of these are set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when no view has the id, so every view
    // listed here must exist in the layout.
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    // The listener goes on the same view just stored in back; each tab row below gets its own
    // listener object.
    view.setOnClickListener(new MyAttentionClickListener(this, target));
    view = finder.findRequiredView(source, 2131624101, "field 'title'");
    target.title = finder.castView(view, 2131624101, "field 'title'");
    view = finder.findRequiredView(source, 2131625252, "field 'share'");
    target.share = finder.castView(view, 2131625252, "field 'share'");
    view = finder.findRequiredView(source, 2131625801, "field 'tvDoctor'");
    target.tvDoctor = finder.castView(view, 2131625801, "field 'tvDoctor'");
    view = finder.findRequiredView(source, 2131625802, "field 'doctorLineGray'");
    // The divider fields are typed View, so the found view is stored without castView; the same
    // holds for the other three divider lines.
    target.doctorLineGray = view;
    view = finder.findRequiredView(source, 2131625803, "field 'doctorLineTitle'");
    target.doctorLineTitle = view;
    view = finder.findRequiredView(source, 2131625800, "field 'rlytDoctor' and method 'onClick'");
    target.rlytDoctor = finder.castView(view, 2131625800, "field 'rlytDoctor'");
    view.setOnClickListener(new MyAttentionButtonClickListener(this, target));
    view = finder.findRequiredView(source, 2131625805, "field 'tvHospital'");
    target.tvHospital = finder.castView(view, 2131625805, "field 'tvHospital'");
    view = finder.findRequiredView(source, 2131625806, "field 'hospitalLineGray'");
    target.hospitalLineGray = view;
    view = finder.findRequiredView(source, 2131625807, "field 'hospitalLine'");
    target.hospitalLine = view;
    view = finder.findRequiredView(source, 2131625804, "field 'rlytHospital' and method 'onClick'");
    target.rlytHospital = finder.castView(view, 2131625804, "field 'rlytHospital'");
    view.setOnClickListener(new MyAttentionTabClickListener(this, target));
    view = finder.findRequiredView(source, 2131624878, "field 'myListview'");
    target.myListview = finder.castView(view, 2131624878, "field 'myListview'");
    view = finder.findRequiredView(source, 2131625087, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131625087, "field 'llyt_loading'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only field references are cleared here; the listeners set in bind stay on the views.
    target.back = null;
    target.title = null;
    target.share = null;
    target.tvDoctor = null;
    target.doctorLineGray = null;
    target.doctorLineTitle = null;
    target.rlytDoctor = null;
    target.tvHospital = null;
    target.hospitalLineGray = null;
    target.hospitalLine = null;
    target.rlytHospital = null;
    target.myListview = null;
    target.llyt_loading = null;
  }
}
