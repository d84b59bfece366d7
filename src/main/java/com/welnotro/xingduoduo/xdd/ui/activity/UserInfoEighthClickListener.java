/*
 * Forwards a debounced click to UserInfoActivity.onClick, which tells views apart by its argument.
 * ButterKnife drops repeat taps until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoEighthClickListener extends DebouncingOnClickListener {
  final UserInfoActivity$$ViewBinder binder;

  final UserInfoActivity activity;

  UserInfoEighthClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
