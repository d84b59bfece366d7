/*
 * Shows the activity's exit confirmation dialog on any click.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class MainClickListener implements View.OnClickListener {
  final MainActivity activity;
  MainClickListener(MainActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    activity.exitDialog.show();
  }
}
