/*
 * Sends each debounced click on to UserAddressManagerActivity.onClick, which chooses the action
 * from the view passed in. The ButterKnife base ignores taps until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressManagerSecondClickListener extends DebouncingOnClickListener {
  final UserAddressManagerActivity$$ViewBinder binder;

  final UserAddressManagerActivity activity;

  UserAddressManagerSecondClickListener(UserAddressManagerActivity$$ViewBinder binder, UserAddressManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
