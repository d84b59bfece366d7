/*
 * Connects the patient screen's container, two consult radio buttons, back and share views to the
 * activity's fields. Each of the four clickable ones gets its own click listener. bind runs the
 * base binder first, and unbind clears all five fields after the base unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class MyPatientActivity$$ViewBinder<T extends MyPatientActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624163, "field 'continer'");
    target.continer = finder.castView(view, 2131624163, "field 'continer'");
    view = finder.findRequiredView(source, 2131625750, "field 'phone_consult' and method 'onClick'");
    target.phone_consult = finder.castView(view, 2131625750, "field 'phone_consult'");
    view.setOnClickListener(new MyPatientClickListener1(this, target));
    view = finder.findRequiredView(source, 2131625874, "field 'picture_consult' and method 'onClick'");
    target.picture_consult = finder.castView(view, 2131625874, "field 'picture_consult'");
    view.setOnClickListener(new MyPatientClickListener2(this, target));
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    view.setOnClickListener(new MyPatientClickListener3(this, target));
    view = finder.findRequiredView(source, 2131625252, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131625252, "field 'share'");
    view.setOnClickListener(new MyPatientClickListener4(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are dropped; the listeners stay on the views.
    target.continer = null;
    target.phone_consult = null;
    target.picture_consult = null;
    target.back = null;
    target.share = null;
  }
}
