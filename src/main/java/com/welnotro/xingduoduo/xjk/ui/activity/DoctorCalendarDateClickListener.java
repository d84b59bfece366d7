package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import java.util.Calendar;

class DoctorCalendarDateClickListener implements View.OnClickListener {
  final DoctorCalendarActivity activity;

  DoctorCalendarDateClickListener(DoctorCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Reset to today first; alignToWeekStart must run before addCalendarViews rebuilds the pages.
    this.activity.currentCalendar = Calendar.getInstance();
    this.activity.alignToWeekStart();
    this.activity.addCalendarViews(this.activity.container);
  }
}
