/*
 * Forwards a debounced click to UserAddressUpdateActivity.onClick, which tells views apart by its
 * argument. ButterKnife's debouncing swallows extra taps until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressUpdateSecondClickListener extends DebouncingOnClickListener {
  final UserAddressUpdateActivity$$ViewBinder binder;

  final UserAddressUpdateActivity activity;

  UserAddressUpdateSecondClickListener(UserAddressUpdateActivity$$ViewBinder binder, UserAddressUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
