/*
 * Broadcast receiver for the calendar screen. A LOGIN_SUCCEED action reloads the month marks, and
 * a CLOSE action finishes the activity.
 */
package note.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CalendarEventReceiver extends BroadcastReceiver {
    final CalendarActivity activity;

    CalendarEventReceiver(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("LOGIN_SUCCEED")) {
            activity.loadMonthMarks();
        }
        // The two checks are independent, and an action other than these two does nothing.
        if (intent.getAction().equals("CLOSE")) {
            activity.activity.finish();
        }
    }
}
