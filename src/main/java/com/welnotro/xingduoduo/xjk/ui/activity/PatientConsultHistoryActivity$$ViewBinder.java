/*
 * Binds the consult history screen's views into PatientConsultHistoryActivity after BaseActivity's
 * bindings, and clears them on unbind. bind stores five views, mapping the my_listView id to the
 * myListView field. It forwards clicks on back and on button to the activity's onClick through
 * debouncing listeners.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.R;

public class PatientConsultHistoryActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xjk.ui.activity.PatientConsultHistoryActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.mStateView = finder.castView(finder.findRequiredView(source, R.id.mStateView, "field 'mStateView'"), R.id.mStateView, "field 'mStateView'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.myListView = finder.castView(finder.findRequiredView(source, R.id.my_listView, "field 'myListView'"), R.id.my_listView, "field 'myListView'");
    // button gets only a listener and no field, so unbind leaves it alone. The activity uses it to
    // show the loading state and reload.
    view = finder.findRequiredView(source, R.id.button, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the five fields set in bind, after the parent has cleared its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.title = null;
    target.mStateView = null;
    target.share = null;
    target.myListView = null;
  }
}
