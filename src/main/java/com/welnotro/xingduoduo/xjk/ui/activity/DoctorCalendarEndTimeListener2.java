/*
 * Stores the hour chosen on the end-time picker in activity.endHour and redraws tvSelectedTime as
 * start~end, each hour followed by a full-width colon and "00".
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.xjk.widget.TimeSelectListener;

class DoctorCalendarEndTimeListener2 implements TimeSelectListener {
    final DoctorCalendarChangeActivity activity;

    DoctorCalendarEndTimeListener2(DoctorCalendarChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time, int position) {
        activity.endHour = time;
        activity.tvSelectedTime.setText(activity.startHour + "：00~" + activity.endHour + "：00");
    }
}
