/*
 * Receives results posted to the calendar activity's Handler and updates its UI on the handler's
 * thread. Message 1000 carries a VisitTime in msg.obj. Its call-time entity is stored in the
 * activity's callTime field, which CalendarGestureListener later reads on each tap, and the slot
 * for initialCalendar's weekday is shown at once. Messages 1100 and 1110 show the server-error and
 * network-error toasts; any other what value does nothing.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.VisitTime;

class CallTimeHandler extends Handler {
    /**
     * Activity whose callTime, initialCalendar and timeSlotView this handler reads and writes.
     */
    final PatientSelectTimeCalendarActivity activity;

    CallTimeHandler(PatientSelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        switch(msg.what){
            case 1000:
                // The cast assumes that whoever sends what 1000 puts a VisitTime, or null, in obj;
                // a null object leaves callTime and the slot text unchanged.
                VisitTime visitTime = (VisitTime) msg.obj;
                if (visitTime != null) {
                    // callTime is replaced before the null check below, so a response without call
                    // times clears any earlier value, and later taps then skip the slot display.
                    this.activity.callTime = visitTime.getDatasource().getCallTime();
                    // The weekday of initialCalendar picks which getWeekN is shown. Sunday gives
                    // 7, so it shows getWeek7.
                    if (this.activity.callTime != null) {
                        // DAY_OF_WEEK mapped so Monday is 1, Saturday is 6, Sunday is 7
                        switch((this.activity.initialCalendar.get(7) + 5) % 7 + 1){
                            // Example: a Wednesday has DAY_OF_WEEK 4, and (4 + 5) % 7 + 1 = 3
                            // selects getWeek3; Monday has 2, and 7 % 7 + 1 = 1 selects getWeek1.
                            case 1:
                                Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                if (this.activity.callTime.getWeek1() != null) {
                                    this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                    return;
                                }
                                // An empty slot for the weekday blanks the text instead of leaving
                                // an earlier day's slot showing.
                                this.activity.timeSlotView.setText("");
                                return;
                            case 2:
                                Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                if (this.activity.callTime.getWeek2() != null) {
                                    this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek2()));
                                    return;
                                }
                                this.activity.timeSlotView.setText("");
                                return;
                            case 3:
                                Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                if (this.activity.callTime.getWeek3() != null) {
                                    this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek3()));
                                    return;
                                }
                                this.activity.timeSlotView.setText("");
                                return;
                            case 4:
                                Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                if (this.activity.callTime.getWeek4() != null) {
                                    this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek4()));
                                    return;
                                }
                                this.activity.timeSlotView.setText("");
                                return;
                            case 5:
                                Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                if (this.activity.callTime.getWeek5() != null) {
                                    this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek5()));
                                    return;
                                }
                                this.activity.timeSlotView.setText("");
                                return;
                            case 6:
                                Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                if (this.activity.callTime.getWeek6() != null) {
                                    this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek6()));
                                    return;
                                }
                                this.activity.timeSlotView.setText("");
                                return;
                            case 7:
                                Logger.log("week" + this.activity.initialCalendar.get(7) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getDetailTimeText(this.activity.callTime.getWeek1()));
                                if (this.activity.callTime.getWeek7() != null) {
                                    this.activity.timeSlotView.setText(this.activity.getDetailTimeText(this.activity.callTime.getWeek7()));
                                    return;
                                }
                                this.activity.timeSlotView.setText("");
                                return;
                        }
                    }
                }
                // Reached only when the VisitTime or its callTime is null, because every weekday
                // case returns; the text is then left untouched.
                break;
            case 1100:
                // The toast uses the activity's own activity field as its context and takes its
                // text from the activity's resources.
                ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.server_exception));
                break;
            case 1110:
                ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.net_exception));
                break;
        }
    }
}
