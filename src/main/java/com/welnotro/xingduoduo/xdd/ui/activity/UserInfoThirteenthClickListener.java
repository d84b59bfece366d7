/*
 * Hands a debounced click to UserInfoActivity.onClick, which picks the action from the view passed
 * in. ButterKnife's debouncing ignores repeat taps until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoThirteenthClickListener extends DebouncingOnClickListener {
  final UserInfoActivity$$ViewBinder binder;

  final UserInfoActivity activity;

  UserInfoThirteenthClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
