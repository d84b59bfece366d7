/*
 * Turns gestures on the change-calendar grid into navigation and selection. A mostly horizontal
 * fling flips the ViewFlipper one page and moves the activity to the next or previous month. A tap
 * on a day cell makes that day the selected date and refreshes the labels and all three month
 * adapters held by the shared activity.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.welnotro.xingduoduo.xjk.util.NumberFormatUtils;

import java.util.Calendar;
import java.util.Date;

class DoctorCalendarChangeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final DoctorCalendarChangeActivity activity;

    DoctorCalendarChangeGestureListener(DoctorCalendarChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            // Vertical drift over 250 pixels means the gesture is not a horizontal swipe, so it is
            // ignored.
            float kp = Math.abs(e1.getY() - e2.getY());
            if (kp > 250) return false;

            //向左滑
            if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                // Going forward needs a leftward drag of more than 120 pixels at over 200 px/s
                // horizontal speed. The animations are set before showNext so that this flip uses
                // them.
                activity.viewFlipper.setInAnimation(activity.animLeftIn);
                activity.viewFlipper.setOutAnimation(activity.animLeftOut);
                activity.viewFlipper.showNext();
                activity.nextMonth();
                return true;
            }
            //向右滑
            else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                activity.viewFlipper.setInAnimation(activity.animRightIn);
                activity.viewFlipper.setOutAnimation(activity.animRightOut);
                activity.viewFlipper.showPrevious();
                activity.previousMonth();
                return true;
            }
        } catch (Exception e) {
        }
        // Reached when neither swipe qualifies, or when any exception, for example from a null
        // first event, is swallowed; the fling is left unconsumed.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        int pos = activity.currentGrid.pointToPosition((int) event.getX(), (int) event.getY());

        // Day cells are looked up by view id position plus 5000, so position 3 is found as id
        // 5003; a cell without a Date tag is ignored.
        LinearLayout layout = (LinearLayout) activity.currentGrid.findViewById(pos + 5000);
        if (layout != null && layout.getTag() != null) {
            Date selectdDate = (Date) layout.getTag();
            activity.selectedCalendar.setTime(selectdDate);

            // Days 1 to 9 get a manual leading zero, so day 7 gives "-07" and day 12 gives "-12";
            // the month is MONTH plus 1 because Calendar months start at 0.
            if (activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) > 9) {
                activity.selectedDate = activity.selectedCalendar.get(Calendar.YEAR) + "-" + NumberFormatUtils.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1) + "-" + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                activity.selectedDate = activity.selectedCalendar.get(Calendar.YEAR) + "-" + NumberFormatUtils.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1) + "-0" + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) ;
            }
            activity.tvDate.setText(NumberFormatUtils.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1) + "月" + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) + "日");
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weekNames needs seven entries starting
            // with Sunday.
            activity.tvWeekday.setText(activity.weekNames.get(activity.selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1));

            // All three month pages get the new selection, so whichever page the flipper shows
            // next highlights the same day.
            activity.currentAdapter.setSelectedDate(activity.selectedCalendar);
            activity.currentAdapter.notifyDataSetChanged();

            //previous month
            activity.prevAdapter.setSelectedDate(activity.selectedCalendar);
            activity.prevAdapter.notifyDataSetChanged();

            //next month
            activity.nextAdapter.setSelectedDate(activity.selectedCalendar);
            activity.nextAdapter.notifyDataSetChanged();
        }

        Log.i("TEST", "onSingleTapUp -  pos=" + pos);
        return false;
    }
}
