/*
 * Relays a debounced click to UserForgetPsdActivity.onClick, which chooses the action from the
 * view argument. Extra taps are dropped until ButterKnife's posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForgetPsdThirdClickListener extends DebouncingOnClickListener {
  final UserForgetPsdActivity$$ViewBinder binder;

  final UserForgetPsdActivity activity;

  UserForgetPsdThirdClickListener(UserForgetPsdActivity$$ViewBinder binder, UserForgetPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
