/*
 * Jumps the calendar back to today: it replaces selectedCalendar with the current time, then calls
 * moveToWeekStart and rebuilds the grid in container through addCalendarView, in that order.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import java.util.Calendar;

class TodayClickListener implements View.OnClickListener {
    final PatientSelectTimeCalendarActivity activity;

    TodayClickListener(PatientSelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectedCalendar = Calendar.getInstance();
        this.activity.moveToWeekStart();
        this.activity.addCalendarView(this.activity.container);
    }
}
