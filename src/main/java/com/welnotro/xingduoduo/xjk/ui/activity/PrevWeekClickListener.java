/*
 * Button form of the right swipe in CalendarGestureListener: it sets the enter-from-left and
 * exit-to-right animations, shows the previous flipper child, and then steps back through
 * prevMonth, in that order.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class PrevWeekClickListener implements View.OnClickListener {
    final PatientSelectTimeCalendarActivity activity;

    PrevWeekClickListener(PatientSelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.calendarFlipper.setInAnimation(this.activity.enterFromLeftAnim);
        this.activity.calendarFlipper.setOutAnimation(this.activity.exitToRightAnim);
        this.activity.calendarFlipper.showPrevious();
        this.activity.prevMonth();
    }
}
