/*
 * Sends each debounced click on to UserForgetPsdActivity.onClick, which picks the action from the
 * clicked view. The ButterKnife base ignores taps until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForgetPsdSecondClickListener extends DebouncingOnClickListener {
  final UserForgetPsdActivity$$ViewBinder binder;

  final UserForgetPsdActivity activity;

  UserForgetPsdSecondClickListener(UserForgetPsdActivity$$ViewBinder binder, UserForgetPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
