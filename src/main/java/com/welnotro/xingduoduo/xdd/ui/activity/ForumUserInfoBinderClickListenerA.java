/*
 * Debounced click relay for the user info screen: the base class drops rapid repeat taps, then
 * ForumUserInfoActivity.onClick receives the view and picks the action.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumUserInfoBinderClickListenerA extends DebouncingOnClickListener {
  final ForumUserInfoActivity$$ViewBinder binder;

  final ForumUserInfoActivity activity;

  ForumUserInfoBinderClickListenerA(ForumUserInfoActivity$$ViewBinder binder, ForumUserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
