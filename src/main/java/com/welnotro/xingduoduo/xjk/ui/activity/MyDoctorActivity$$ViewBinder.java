/*
 * Connects the doctor list screen's views to the activity's fields after the base binder has run.
 * It attaches click listeners to back and to a retry view that has no field. unbind clears the
 * five fields it set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class MyDoctorActivity$$ViewBinder<T extends MyDoctorActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131625251, "field 'back'");
    view.setOnClickListener(new MyDoctorClickListener(this, target));
    view = finder.findRequiredView(source, 2131624145, "field 'mStateView'");
    target.mStateView = finder.castView(view, 2131624145, "field 'mStateView'");
    view = finder.findRequiredView(source, 2131624101, "field 'title'");
    target.title = finder.castView(view, 2131624101, "field 'title'");
    view = finder.findRequiredView(source, 2131625252, "field 'share'");
    target.share = finder.castView(view, 2131625252, "field 'share'");
    view = finder.findRequiredView(source, 2131624878, "field 'myListview'");
    target.myListview = finder.castView(view, 2131624878, "field 'myListview'");
    // This view is found only to attach the listener, so it has no field and unbind clears nothing
    // for it.
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    view.setOnClickListener(new MyDoctorButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.mStateView = null;
    target.title = null;
    target.share = null;
    target.myListview = null;
  }
}
