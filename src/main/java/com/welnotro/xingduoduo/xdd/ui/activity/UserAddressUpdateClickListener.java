/*
 * Calls the activity's submit on every click. As a plain OnClickListener it does no debouncing, so
 * each tap submits again.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UserAddressUpdateClickListener implements View.OnClickListener {
  final UserAddressUpdateActivity activity;

  UserAddressUpdateClickListener(UserAddressUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.submit();
  }
}
