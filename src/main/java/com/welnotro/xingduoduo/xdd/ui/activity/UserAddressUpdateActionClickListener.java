/*
 * Shows the activity's dialog on each click, so the dialog must exist before the first tap.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UserAddressUpdateActionClickListener implements View.OnClickListener {
  final UserAddressUpdateActivity activity;

  UserAddressUpdateActionClickListener(UserAddressUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dialog.show();
  }
}
