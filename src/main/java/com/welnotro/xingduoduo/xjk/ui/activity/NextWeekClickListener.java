/*
 * Button form of the left swipe in CalendarGestureListener: it sets the enter-from-right and
 * exit-to-left animations, shows the next flipper child, and then advances through nextMonth, in
 * that order.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class NextWeekClickListener implements View.OnClickListener {
    final PatientSelectTimeCalendarActivity activity;

    NextWeekClickListener(PatientSelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.calendarFlipper.setInAnimation(this.activity.enterFromRightAnim);
        this.activity.calendarFlipper.setOutAnimation(this.activity.exitToLeftAnim);
        this.activity.calendarFlipper.showNext();
        this.activity.nextMonth();
    }
}
