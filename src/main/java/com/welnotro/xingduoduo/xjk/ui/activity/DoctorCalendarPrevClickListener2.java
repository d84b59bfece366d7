/*
 * Moves the change-calendar back one month on click. The right-slide animations are set before
 * showPrevious so the flip uses them, then previousMonth updates the month state.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class DoctorCalendarPrevClickListener2 implements View.OnClickListener {
    final DoctorCalendarChangeActivity activity;

    DoctorCalendarPrevClickListener2(DoctorCalendarChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewFlipper.setInAnimation(activity.animRightIn);
        activity.viewFlipper.setOutAnimation(activity.animRightOut);
        activity.viewFlipper.showPrevious();
        activity.previousMonth();
    }
}
