/*
 * Debounced relay for the screening screen: after the base class's repeat filter, doClick hands
 * the view to ForumScreenActivity.onClick to pick the action.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumScreenBinderClickListenerC extends DebouncingOnClickListener {
  final ForumScreenActivity$$ViewBinder binder;

  final ForumScreenActivity activity;

  ForumScreenBinderClickListenerC(ForumScreenActivity$$ViewBinder binder, ForumScreenActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
