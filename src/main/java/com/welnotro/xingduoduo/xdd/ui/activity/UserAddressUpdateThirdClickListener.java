/*
 * Hands a debounced click to UserAddressUpdateActivity.onClick, which must decide from the view
 * which control was tapped. The ButterKnife base ignores repeat taps until its posted re-enable
 * runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressUpdateThirdClickListener extends DebouncingOnClickListener {
  final UserAddressUpdateActivity$$ViewBinder binder;

  final UserAddressUpdateActivity activity;

  UserAddressUpdateThirdClickListener(UserAddressUpdateActivity$$ViewBinder binder, UserAddressUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
