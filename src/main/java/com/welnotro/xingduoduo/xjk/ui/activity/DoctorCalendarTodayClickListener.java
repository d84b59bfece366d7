/*
 * Jumps the change-calendar back to the current day: currentCalendar is reset to now and aligned
 * to its week start before the calendar views are rebuilt into the container.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import java.util.Calendar;

class DoctorCalendarTodayClickListener implements View.OnClickListener {
    final DoctorCalendarChangeActivity activity;

    DoctorCalendarTodayClickListener(DoctorCalendarChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentCalendar = Calendar.getInstance();
        activity.alignToWeekStart();
        activity.addCalendarViews(activity.container);
    }
}
