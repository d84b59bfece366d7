/*
 * Binds the diagnosis screen's views to the activity's fields. back, picture_consult and
 * phone_consult each get their own click listener object, built from the binder and the target.
 * The radio group, share, title bar, divider view and container are only stored. unbind nulls all
 * eight fields after the superclass has released its own.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorDiagnosisActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.DoctorDiagnosisActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DoctorDiagnosisClickListener(this, target));
    // Each clickable view reuses the local view variable, so the lookup, the cast and the listener
    // always refer to the same view.
    view = finder.findRequiredView(source, R.id.picture_consult, "field 'pictureConsult' and method 'onClick'");
    target.pictureConsult = finder.castView(view, R.id.picture_consult, "field 'pictureConsult'");
    view.setOnClickListener(new DoctorDiagnosisClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.phone_consult, "field 'phoneConsult' and method 'onClick'");
    target.phoneConsult = finder.castView(view, R.id.phone_consult, "field 'phoneConsult'");
    view.setOnClickListener(new DoctorDiagnosisClickListener3(this, target));
    // The radio group gets no listener of its own; tab switching runs through the click listeners
    // on its two buttons.
    target.rgPostContainer = finder.castView(finder.findRequiredView(source, R.id.rg_post_container, "field 'rgPostContainer'"), R.id.rg_post_container, "field 'rgPostContainer'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.rlytTitle = finder.castView(finder.findRequiredView(source, R.id.rlyt_title, "field 'rlytTitle'"), R.id.rlyt_title, "field 'rlytTitle'");
    // This field is a plain View, so it is assigned without castView.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.pictureConsult = null;
    target.phoneConsult = null;
    target.rgPostContainer = null;
    target.share = null;
    target.rlytTitle = null;
    target.view = null;
    target.container = null;
  }
}
