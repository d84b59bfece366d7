/*
 * Stores the chosen start hour as startHour and rebuilds the slot text with the current endHour,
 * so start 8 and end 10 give 8：00~10：00; index is ignored.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.xjk.widget.TimeSelectListener;

class TimeSlotStartListener implements TimeSelectListener {
    final PatientSelectTimeCalendarActivity activity;

    TimeSlotStartListener(PatientSelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String hour, int index) {
        this.activity.startHour = hour;
        this.activity.timeSlotView.setText(hour + "：00~" + this.activity.endHour + "：00");
    }
}
