/*
 * One of the identical relays for the user info screen: filtered taps are handed to
 * ForumUserInfoActivity.onClick, which branches on the view it is given.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumUserInfoBinderClickListenerB extends DebouncingOnClickListener {
  final ForumUserInfoActivity$$ViewBinder binder;

  final ForumUserInfoActivity activity;

  ForumUserInfoBinderClickListenerB(ForumUserInfoActivity$$ViewBinder binder, ForumUserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
