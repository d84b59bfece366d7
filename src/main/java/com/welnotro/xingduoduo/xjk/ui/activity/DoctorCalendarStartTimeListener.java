/*
 * Reacts to picking a start hour. It marks the activity as submitting, shows the picked time up to
 * the current endHour, stores the time as startHour, and reveals the submit and cancel buttons.
 * For example, pick 9 with end 17 shows 9：00~17：00.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import com.welnotro.xingduoduo.xjk.widget.TimeSelectListener;

class DoctorCalendarStartTimeListener implements TimeSelectListener {
  final DoctorCalendarActivity activity;

  DoctorCalendarStartTimeListener(DoctorCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(String time, int index) {
    this.activity.submitting = true;
    this.activity.tvSelectedTime.setText(time + "：00~" + this.activity.endHour + "：00");
    this.activity.startHour = time;
    this.activity.btnSubmit.setVisibility(View.VISIBLE);
    this.activity.btnCancel.setVisibility(View.VISIBLE);
  }
}
