/*
 * Moves the change-calendar one month forward on click. The left-slide animations are set before
 * showNext so the flip uses them, then nextMonth updates the activity's month state.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class DoctorCalendarNextClickListener2 implements View.OnClickListener {
    final DoctorCalendarChangeActivity activity;

    DoctorCalendarNextClickListener2(DoctorCalendarChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.viewFlipper.setInAnimation(activity.animLeftIn);
        activity.viewFlipper.setOutAnimation(activity.animLeftOut);
        activity.viewFlipper.showNext();
        activity.nextMonth();
    }
}
