/*
 * Closes DoctorMainActivity by calling its finish() whenever the view carrying this listener is
 * clicked.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class DoctorMainFinishClickListener implements View.OnClickListener {
  final DoctorMainActivity activity;

  DoctorMainFinishClickListener(DoctorMainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
