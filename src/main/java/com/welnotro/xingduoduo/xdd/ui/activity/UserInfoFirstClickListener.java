/*
 * Forwards a debounced click to UserInfoActivity.onClick, where the view argument selects the
 * action. Further taps are dropped until ButterKnife's posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoFirstClickListener extends DebouncingOnClickListener {
  final UserInfoActivity$$ViewBinder binder;

  final UserInfoActivity activity;

  UserInfoFirstClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
