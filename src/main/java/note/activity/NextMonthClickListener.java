/*
 * Click handler that moves the calendar forward one month. It uses the same left-slide animations
 * and showNext call as a leftward fling, then calls goNextMonth.
 */
package note.activity;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {
    final CalendarActivity activity;

    NextMonthClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.flipper.setInAnimation(activity.flipInLeft);
        activity.flipper.setOutAnimation(activity.flipOutLeft);
        activity.flipper.showNext();
        activity.goNextMonth();
    }
}
