/*
 * Gesture handling for the calendar grid: horizontal flings flip the month, and single taps open
 * the report for a marked day. A fling sets the shared flipper's animations, flips it, and then
 * calls goNextMonth or goPrevMonth. A tap finds the day cell under the finger and stores its date
 * as the selection in all three month adapters. When that day is listed in dayMarks for the
 * current month, the tap opens ReportActivity with the cached note, or shows the loading dialog
 * and starts a load whose result goes to wrapperCallback.
 */
package note.activity;

import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.app.MyApplication;

import java.util.Date;
import java.util.List;
import java.util.Map;

import note.service.AppServices;
import note.utils.AnimDisplayMode;
import note.utils.DisplayUtils;

class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CalendarActivity activity;

    CalendarGestureListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        try {
            // A fling that moves more than 250 px vertically counts as not horizontal and returns
            // false at once.
            if (Math.abs(e1.getY() - e2.getY()) > 250) {
                return result;
            }
            // A leftward swipe of over 120 px at over 200 px/s shows the next month. For example,
            // x going from 400 to 250 gives 150 and passes, while a move of 100 px does not.
            if (e1.getX() - e2.getX() > 120
                    && Math.abs(velocityX) > 200) {
                activity.flipper.setInAnimation(activity.flipInLeft);
                activity.flipper.setOutAnimation(activity.flipOutLeft);
                activity.flipper.showNext();
                activity.goNextMonth();
                result = true;
            } else if (e2.getX() - e1.getX() > 120
                    && Math.abs(velocityX) > 200) {
                // The mirrored rightward swipe uses the right-hand animations and steps back one
                // month.
                activity.flipper.setInAnimation(activity.flipInRight);
                activity.flipper.setOutAnimation(activity.flipOutRight);
                activity.flipper.showPrevious();
                activity.goPrevMonth();
                result = true;
            }
        } catch (Exception e) {
        }
        // Exceptions are swallowed. result is set only after the flip and the month change, so a
        // failed flip returns false.
        return result;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // pointToPosition gives the adapter position under the tap, or
        // AdapterView.INVALID_POSITION (-1) when no cell is hit.
        int pos = activity.currentGrid.pointToPosition((int) e.getX(), (int) e.getY());

        // day cells are looked up by their grid position plus 5000
        LinearLayout ll = (LinearLayout) activity.currentGrid.findViewById(pos + 5000);

        // Only a cell tagged with a Date acts. A null view or an untagged one skips straight to
        // the log line.
        if (ll != null && ll.getTag() != null) {

            Date date = (Date) ll.getTag();
            // getYear counts from 1900, so 1900 is added back. The day is zero-padded, so 7
            // becomes "07" while 12 stays "12". currentMonth is used exactly as stored.
            String dateString = date.getDate() < 10 ? "0" : "";
            dateString = dateString + date.getDate();
            String key = date.getYear() + 1900 + "-" + activity.currentMonth + "-" + dateString;

            // selectedMonth repeats the key's format and later forms the noteCache key together
            // with the user id.
            activity.selectedMonth = date.getYear() + 1900 + "-" + activity.currentMonth + "-" + dateString;
            activity.selectedCalendar.setTime(date);
            // All three adapters get the same selected Calendar and are refreshed, so the
            // highlight matches on whichever page the flipper shows.
            activity.currentAdapter.setSelectedDate(activity.selectedCalendar);
            activity.currentAdapter.notifyDataSetChanged();
            activity.prevAdapter.setSelectedDate(activity.selectedCalendar);
            activity.prevAdapter.notifyDataSetChanged();
            activity.nextAdapter.setSelectedDate(activity.selectedCalendar);
            activity.nextAdapter.notifyDataSetChanged();


            // Logs each month's mark list for debugging and changes no state.
            for (Map.Entry entry : activity.dayMarks.entrySet()) {
                List<String> value = (List<String>) entry.getValue();
                Integer key2 = (Integer) entry.getKey();
                Logger.info("value" + value + "key" + key2);
            }

            // dayMarks is keyed by month number, so Integer.valueOf turns a currentMonth of "03"
            // into 3. A day missing from that month's list is only selected, not opened.
            if (activity.dayMarks.get(Integer.valueOf(activity.currentMonth)) != null && activity.dayMarks.get(Integer.valueOf(activity.currentMonth)).contains(key)) {
                // On a cache hit for the user id plus selectedMonth, the report opens at once with
                // no request.
                if (activity.noteCache.get(MyApplication.getInstance().getUserId2() + activity.selectedMonth) != null) {

                    Intent intent = new Intent(activity.activity, ReportActivity.class);
                    intent.putExtra("Note", activity.noteCache.get(MyApplication.getInstance().getUserId2() + activity.selectedMonth));
                    intent.putExtra("isCal", true);
                    activity.startActivity(intent);
                    DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);

                } else {
                    // On a miss, the dialog shows and loadReport is called with the key.
                    // wrapperCallback receives the outcome.
                    activity.loadingDialog.show();
                    AppServices.getInstance().getCacheStore().loadReport(activity.activity, key, activity.wrapperCallback);
                }
            }
        }

        Log.i("TEST", "onSingleTapUp - pos=" + pos);

        // Returning false leaves the tap unconsumed.
        return false;
    }
}
