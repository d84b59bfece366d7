/*
 * Forwards debounced clicks to UserAddressManagerActivity.onClick, which must tell views apart by
 * the view argument. ButterKnife's debouncing drops repeat taps until its posted re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressManagerFirstClickListener extends DebouncingOnClickListener {
  final UserAddressManagerActivity$$ViewBinder binder;

  final UserAddressManagerActivity activity;

  UserAddressManagerFirstClickListener(UserAddressManagerActivity$$ViewBinder binder, UserAddressManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
