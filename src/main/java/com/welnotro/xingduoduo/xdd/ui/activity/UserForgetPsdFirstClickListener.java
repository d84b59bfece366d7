/*
 * Forwards a debounced click to UserForgetPsdActivity.onClick, which must branch on the view
 * passed in. ButterKnife's debouncing drops repeat taps until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForgetPsdFirstClickListener extends DebouncingOnClickListener {
  final UserForgetPsdActivity$$ViewBinder binder;

  final UserForgetPsdActivity activity;

  UserForgetPsdFirstClickListener(UserForgetPsdActivity$$ViewBinder binder, UserForgetPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
