/*
 * Stores the end hour chosen in a time picker as endHour and rebuilds the slot text from the
 * current startHour, so start 9 and end 11 give 9：00~11：00.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.xjk.widget.TimeSelectListener;

class TimeSlotEndListener
  implements TimeSelectListener
{
  final PatientSelectTimeCalendarActivity activity;

  TimeSlotEndListener(PatientSelectTimeCalendarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimeSelected(String hour, int index)
  {
    this.activity.endHour = hour;
    this.activity.timeSlotView.setText(this.activity.startHour + "：00~" + hour + "：00");
  }
}
