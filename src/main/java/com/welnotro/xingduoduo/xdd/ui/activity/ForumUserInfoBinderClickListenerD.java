/*
 * Forwards debounced taps on the user info screen to ForumUserInfoActivity.onClick; the base class
 * drops quick repeats, and the activity decides the action by view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumUserInfoBinderClickListenerD extends DebouncingOnClickListener {
  final ForumUserInfoActivity$$ViewBinder binder;

  final ForumUserInfoActivity activity;

  ForumUserInfoBinderClickListenerD(ForumUserInfoActivity$$ViewBinder binder, ForumUserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
