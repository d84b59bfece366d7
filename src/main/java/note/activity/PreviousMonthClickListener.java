/*
 * Click handler that steps the calendar back one month. It uses the right-slide animations and
 * showPrevious call of a rightward fling, then calls goPrevMonth.
 */
package note.activity;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {
    final CalendarActivity activity;

    PreviousMonthClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.flipper.setInAnimation(activity.flipInRight);
        activity.flipper.setOutAnimation(activity.flipOutRight);
        activity.flipper.showPrevious();
        activity.goPrevMonth();
    }
}
