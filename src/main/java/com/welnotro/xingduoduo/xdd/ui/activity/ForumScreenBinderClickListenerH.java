/*
 * Passes each debounced tap on the screening screen to ForumScreenActivity.onClick; the base class
 * filters rapid repeats, and the activity branches on the view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumScreenBinderClickListenerH extends DebouncingOnClickListener {
  final ForumScreenActivity$$ViewBinder binder;

  final ForumScreenActivity activity;

  ForumScreenBinderClickListenerH(ForumScreenActivity$$ViewBinder binder, ForumScreenActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
