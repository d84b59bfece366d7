/*
 * Turns gestures on the calendar grid of PatientSelectTimeCalendarActivity into month changes and
 * day selection, reading and writing the activity's fields directly. A horizontal fling animates
 * calendarFlipper and then calls nextMonth or prevMonth, the same steps NextWeekClickListener and
 * PrevWeekClickListener take for button clicks. A single tap maps the touch point to a grid cell
 * and takes the Date stored in its tag. That date is written into initialCalendar and
 * selectedDate, the month, day and weekday labels are refreshed, and the call-time slot for that
 * weekday is shown once CallTimeHandler has loaded callTime. Finally the day is marked in all
 * three month adapters.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xjk.util.NumberFormatUtils;

import java.util.Date;

class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Activity whose flipper, calendars, labels and adapters both callbacks change in place; this
     * listener keeps no state of its own.
     */
    final PatientSelectTimeCalendarActivity activity;

    CalendarGestureListener(PatientSelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // Stays false unless a fling passes every threshold; any exception thrown while animating
        // or changing month lands in the empty catch, and the fling is then reported as unhandled.
        boolean handled = false;
        try {
            // Gestures that drift more than 250 px vertically are rejected first, so a mostly
            // vertical swipe never changes month even if it also moves far sideways.
            if (Math.abs(start.getY() - end.getY()) > 250.0F) {
                return false;
            }
            // Right-to-left swipe: start x minus end x must exceed 120 px and horizontal speed
            // must exceed 200 px/s in either sign. Example: start 400 and end 250 give 150 > 120,
            // so with velocityX -800 the next month is shown.
            if ((start.getX() - end.getX() > 120.0F) && (Math.abs(velocityX) > 200.0F)) {
                // Animations are set before showNext because ViewAnimator applies whichever
                // animations are current when the child changes; nextMonth runs only after the
                // flip has started.
                this.activity.calendarFlipper.setInAnimation(this.activity.enterFromRightAnim);
                this.activity.calendarFlipper.setOutAnimation(this.activity.exitToLeftAnim);
                this.activity.calendarFlipper.showNext();
                this.activity.nextMonth();
                handled = true;
                return handled;
            }
            // Left-to-right swipe mirrors the test above with the same speed limit; a swipe of 120
            // px or less in either direction falls through to return false.
            if ((end.getX() - start.getX() > 120.0F) && (Math.abs(velocityX) > 200.0F)) {
                this.activity.calendarFlipper.setInAnimation(this.activity.enterFromLeftAnim);
                this.activity.calendarFlipper.setOutAnimation(this.activity.exitToRightAnim);
                this.activity.calendarFlipper.showPrevious();
                this.activity.prevMonth();
                handled = true;
                return handled;
            }
        } catch (Exception e) {
        }
        return handled;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // pointToPosition returns AdapterView.INVALID_POSITION (-1) when the touch misses every
        // item, so the id lookup below then targets 4999, and a null result skips the whole
        // update.
        int position = this.activity.currentGrid.pointToPosition((int) event.getX(), (int) event.getY());
        // Cells are found by view id 5000 plus grid position, so position 0 needs a cell with id
        // 5000 and position 12 one with id 5012; the cast assumes each such view is a
        // LinearLayout.
        LinearLayout cell = (LinearLayout) this.activity.currentGrid.findViewById(5000 + position);
        // Only cells carrying a tag are selectable, and the tag must be a java.util.Date or the
        // cast below throws ClassCastException.
        if ((cell != null) && (cell.getTag() != null)) {
            Date date = (Date) cell.getTag();
            // initialCalendar now holds the tapped date, and every later step reads it, including
            // the adapters' selection.
            this.activity.initialCalendar.setTime(date);
            // Day padding is done by hand: day 7 gives the suffix -07 and day 15 gives -15. The
            // month is Calendar.MONTH plus 1 because that field counts from 0, so index 2 is
            // passed to formatTwoDigits as 3.
            if (this.activity.initialCalendar.get(5) > 9) {
                this.activity.selectedDate = (this.activity.initialCalendar.get(1) + "-" + NumberFormatUtils.formatTwoDigits(1 + this.activity.initialCalendar.get(2)) + "-" + this.activity.initialCalendar.get(5));
            } else {
                this.activity.selectedDate = (this.activity.initialCalendar.get(1) + "-" + NumberFormatUtils.formatTwoDigits(1 + this.activity.initialCalendar.get(2)) + "-0" + this.activity.initialCalendar.get(5));
            }
            // The month number and name come from todayCalendar, while the day and weekday labels
            // below come from the tapped date.
            this.activity.monthNumberText.setText("" + NumberFormatUtils.formatTwoDigits(1 + this.activity.todayCalendar.get(2)));
            // monthNames is indexed by the zero-based Calendar.MONTH value, so it needs at least
            // twelve entries.
            this.activity.monthNameText.setText((CharSequence) this.activity.monthNames.get(this.activity.todayCalendar.get(2)));
            this.activity.dayText.setText("月-" + this.activity.initialCalendar.get(5) + "日");
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 of weekNames must
            // hold Sunday's label and index 6 Saturday's.
            this.activity.weekdayText.setText((CharSequence) this.activity.weekNames.get(-1 + this.activity.initialCalendar.get(7)));
            // Until call times are loaded, the slot text is left as it was.
            if (this.activity.callTime != null) {
                // Same weekday-to-slot mapping as CallTimeHandler. Sunday gives 0 and uses the
                // week7 slot.
                switch (this.activity.initialCalendar.get(7) - 1) {
                    case 1:
                        Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek1() != null) {
                            this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                            break;
                        }
                        this.activity.timeSlotView.setText("");
                        break;
                    case 2:
                        Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek2() != null) {
                            this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek2()));
                            break;
                        }
                        this.activity.timeSlotView.setText("");
                        break;
                    case 3:
                        Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek3() != null) {
                            this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek3()));
                            break;
                        }
                        this.activity.timeSlotView.setText("");
                        break;
                    case 4:
                        Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek4() != null) {
                            this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek4()));
                            break;
                        }
                        this.activity.timeSlotView.setText("");
                        break;
                    case 5:
                        Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek5() != null) {
                            this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek5()));
                            break;
                        }
                        this.activity.timeSlotView.setText("");
                        break;
                    case 6:
                        Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek6() != null) {
                            this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek6()));
                            break;
                        }
                        this.activity.timeSlotView.setText("");
                        break;
                    case 0:
                        Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek7() != null) {
                            this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek7()));
                            break;
                        }
                        this.activity.timeSlotView.setText("");
                        break;
                }
            }
            // All three adapters get the same selection and are redrawn, so the neighbouring month
            // pages also show the mark when the user flips to them.
            this.activity.currentAdapter.setSelectedDate(this.activity.initialCalendar);
            this.activity.currentAdapter.notifyDataSetChanged();
            this.activity.prevAdapter.setSelectedDate(this.activity.initialCalendar);
            this.activity.prevAdapter.notifyDataSetChanged();
            this.activity.nextAdapter.setSelectedDate(this.activity.initialCalendar);
            this.activity.nextAdapter.notifyDataSetChanged();
        }
        // The position is logged even when no cell matched.
        Log.i("TEST", "onSingleTapUp -  pos=" + position);
        // Returns false, so the tap is not reported as consumed.
        return false;
    }
}
