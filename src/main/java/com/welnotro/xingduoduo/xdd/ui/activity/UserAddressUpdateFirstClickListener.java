/*
 * Relays a debounced click to UserAddressUpdateActivity.onClick, which must branch on the view it
 * receives. ButterKnife's DebouncingOnClickListener ignores further taps until its posted
 * re-enable runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressUpdateFirstClickListener extends DebouncingOnClickListener {
  final UserAddressUpdateActivity$$ViewBinder binder;

  final UserAddressUpdateActivity activity;

  UserAddressUpdateFirstClickListener(UserAddressUpdateActivity$$ViewBinder binder, UserAddressUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
