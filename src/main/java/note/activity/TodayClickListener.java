/*
 * Click handler that resets currentCalendar to the current date and time, then rebuilds the
 * calendar with initCalendarDate followed by setupCalendar on the container.
 */
package note.activity;

import android.view.View;

import java.util.Calendar;

class TodayClickListener implements View.OnClickListener {
    final CalendarActivity activity;

    TodayClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentCalendar = Calendar.getInstance();
        activity.initCalendarDate();
        activity.setupCalendar(activity.container);
    }
}
