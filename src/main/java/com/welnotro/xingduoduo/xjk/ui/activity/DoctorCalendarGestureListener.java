/*
 * Handles gestures on the doctor's calendar: horizontal flings page the ViewFlipper between
 * months, and a tap on a day cell selects that day and fills the month, date and weekday labels.
 * The time text comes first from the weekday slot of the doctor's call time. A per-month entry in
 * callTimeMap may then replace it for that exact day. While activity.submitting is set, taps do
 * not change the selection and only animate the submit and cancel buttons.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xjk.util.NumberFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

class DoctorCalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
    final DoctorCalendarActivity activity;

    DoctorCalendarGestureListener(DoctorCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            // Swipes drifting more than 250 pixels vertically are treated as not horizontal and
            // left unconsumed.
            float kp = Math.abs(e1.getY() - e2.getY());
            if (kp > 250) return false;

            //向左滑
            if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                // Going forward needs over 120 pixels leftward at over 200 px/s; the backward
                // branch mirrors it with the right-side animations and previousMonth.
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
        // Also reached when an exception, such as one from a null first event, is caught and
        // dropped.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        int pos = activity.currentGrid.pointToPosition((int) event.getX(), (int) event.getY());

        // The tapped cell is found by view id position plus 5000; only cells tagged with a Date
        // count as days.
        LinearLayout layout = (LinearLayout) activity.currentGrid.findViewById(pos + 5000);
        if (layout != null && layout.getTag() != null) {
            if (!activity.submitting) {
                // Changing the day hides the submit and cancel buttons and resets both pickers to
                // 12 before the new day is loaded.
                activity.btnCancel.setVisibility(View.GONE);
                activity.btnSubmit.setVisibility(View.GONE);
                activity.hourPicker.setSelected(12);
                activity.minutePicker.setSelected(12);

                Date selectedDay = (Date) layout.getTag();
                activity.selectedCalendar.setTime(selectedDay);

                activity.tvMonth.setText("" + NumberFormatUtils.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1));
                // monthNames is indexed by the zero-based Calendar month, and weekNames by
                // DAY_OF_WEEK minus 1 (Sunday is 0), so they need twelve and seven entries.
                activity.tvMonthName.setText(activity.monthNames.get(activity.selectedCalendar.get(Calendar.MONTH)));
                activity.tvDate.setText("月-" + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) + "日");
                activity.tvWeekday.setText(activity.weekNames.get(activity.selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1));

                // With no visitTime the placeholder "12:00~12:00" is shown. With a visitTime but
                // no call time, the label keeps whatever text it had before.
                if (activity.visitTime != null) {
                    activity.callTime = activity.visitTime.getDatasource().getCallTime();
                    if (activity.callTime != null) {
                        // weekDay - 1 gives Monday as 1 through Saturday as 6, which picks
                        // getWeek1 to getWeek6 for that weekday, and Sunday as 0, which picks getWeek7.
                        int weekDay = activity.selectedCalendar.get(Calendar.DAY_OF_WEEK);
                        // A null weekday slot blanks the label rather than leaving the previous
                        // day's time in place.
                        switch (weekDay - 1) {
                            case 1:
                                if (activity.callTime.getWeek1() != null) {
                                    activity.tvSelectedTime.setText(activity.findPartById(activity.callTime.getWeek1()));
                                } else {
                                    activity.tvSelectedTime.setText("");
                                }
                                break;
                            case 2:
                                if (activity.callTime.getWeek2() != null) {
                                    activity.tvSelectedTime.setText(activity.findPartById(activity.callTime.getWeek2()));
                                } else {
                                    activity.tvSelectedTime.setText("");
                                }
                                break;
                            case 3:
                                if (activity.callTime.getWeek3() != null) {
                                    activity.tvSelectedTime.setText(activity.findPartById(activity.callTime.getWeek3()));
                                } else {
                                    activity.tvSelectedTime.setText("");
                                }
                                break;
                            case 4:
                                if (activity.callTime.getWeek4() != null) {
                                    activity.tvSelectedTime.setText(activity.findPartById(activity.callTime.getWeek4()));
                                } else {
                                    activity.tvSelectedTime.setText("");
                                }
                                break;
                            case 5:
                                if (activity.callTime.getWeek5() != null) {
                                    activity.tvSelectedTime.setText(activity.findPartById(activity.callTime.getWeek5()));
                                } else {
                                    activity.tvSelectedTime.setText("");
                                }
                                break;
                            case 6:
                                if (activity.callTime.getWeek6() != null) {
                                    activity.tvSelectedTime.setText(activity.findPartById(activity.callTime.getWeek6()));
                                } else {
                                    activity.tvSelectedTime.setText("");
                                }
                                break;
                            case 0:
                                if (activity.callTime.getWeek7() != null) {
                                    activity.tvSelectedTime.setText(activity.findPartById(activity.callTime.getWeek7()));
                                } else {
                                    activity.tvSelectedTime.setText("");
                                }
                                break;
                        }
                    }
                } else {
                    activity.tvSelectedTime.setText("12:00~12:00");
                }
                // The selection goes to all three month adapters so the neighbouring pages
                // highlight the same day after a flip.
                activity.currentAdapter.setSelectedDate(activity.selectedCalendar);
                activity.currentAdapter.notifyDataSetChanged();

                //previous month
                activity.prevAdapter.setSelectedDate(activity.selectedCalendar);
                activity.prevAdapter.notifyDataSetChanged();

                //next month
                activity.nextAdapter.setSelectedDate(activity.selectedCalendar);
                activity.nextAdapter.notifyDataSetChanged();

                if (activity.callTimeMap!=null) {
                    // This loop only logs the entries.
                    for (Map.Entry<Integer, String> entry : activity.callTimeMap.entrySet()) {
                        Logger.log("key" + entry.getKey() + " value" + entry.getValue() + "calSelected.get(Calendar.DAY_OF_MONTH))" + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH));
                    }
                    // callTimeMap is keyed by month number 1 to 12, so at most one day per month
                    // can carry an override.
                    if (activity.callTimeMap.get(activity.selectedCalendar.get(Calendar.MONTH) + 1) != null) {

                        String data3 = activity.callTimeMap.get(activity.selectedCalendar.get(Calendar.MONTH) + 1);
                        if (data3 != null) {
                            // The text between the first "月" and the first "日" is compared as a
                            // string with the unpadded day, so "5" matches day 5 while "05" does
                            // not.
                            String datt = data3.substring(data3.indexOf("月") + 1, data3.indexOf("日"));
                            Logger.log("data3" + datt + "calSelected.get(Calendar.DAY_OF_MONTH)" + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH));
                            if (datt.equals(activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) + "")) {
                                // The kept text starts two characters before the full-width colon,
                                // so a tail such as "09：00~10：00" is shown as is.
                                data3 = data3.substring(data3.indexOf("：") - 2, data3.length());
                                activity.tvSelectedTime.setText(data3);
                            }
                        }

                    }
                }
            } else {
                // While submitting, a tap leaves the selection alone and plays scaleAnimation on
                // both buttons.
                activity.btnSubmit.startAnimation(activity.scaleAnimation);
                activity.btnCancel.startAnimation(activity.scaleAnimation);
            }
        }

        Log.i("TEST", "onSingleTapUp -  pos=" + pos);
        // Returning false leaves the tap unconsumed.
        return false;
    }
}
