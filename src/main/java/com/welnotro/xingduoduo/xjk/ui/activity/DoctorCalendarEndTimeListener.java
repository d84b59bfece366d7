/*
 * Reacts to picking an end hour. It marks the activity as submitting, shows the range from
 * startHour to the picked time, stores the time as endHour, and reveals the submit and cancel
 * buttons. For example, start 9 and pick 17 shows 9：00~17：00.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import com.welnotro.xingduoduo.xjk.widget.TimeSelectListener;

class DoctorCalendarEndTimeListener implements TimeSelectListener {
  final DoctorCalendarActivity activity;

  DoctorCalendarEndTimeListener(DoctorCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(String time, int index) {
    this.activity.submitting = true;
    this.activity.tvSelectedTime.setText(this.activity.startHour + "：00~" + time + "：00");
    this.activity.endHour = time;
    this.activity.btnSubmit.setVisibility(View.VISIBLE);
    this.activity.btnCancel.setVisibility(View.VISIBLE);
  }
}
