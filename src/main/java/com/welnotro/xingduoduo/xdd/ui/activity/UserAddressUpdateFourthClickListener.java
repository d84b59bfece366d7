/*
 * Passes a debounced click to UserAddressUpdateActivity.onClick, where the clicked view decides
 * the action. Repeat taps are dropped by the ButterKnife base until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressUpdateFourthClickListener extends DebouncingOnClickListener {
  final UserAddressUpdateActivity$$ViewBinder binder;

  final UserAddressUpdateActivity activity;

  UserAddressUpdateFourthClickListener(UserAddressUpdateActivity$$ViewBinder binder, UserAddressUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
