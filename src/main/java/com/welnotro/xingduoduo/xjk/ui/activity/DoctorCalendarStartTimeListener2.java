/*
 * Stores the hour chosen on the start-time picker in activity.startHour and redraws tvSelectedTime
 * from both stored hours, so the end hour chosen earlier stays in the label.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.xjk.widget.TimeSelectListener;

class DoctorCalendarStartTimeListener2 implements TimeSelectListener {
    final DoctorCalendarChangeActivity activity;

    DoctorCalendarStartTimeListener2(DoctorCalendarChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time, int position) {
        activity.startHour = time;
        activity.tvSelectedTime.setText(activity.startHour + "：00~" + activity.endHour + "：00");
    }
}
