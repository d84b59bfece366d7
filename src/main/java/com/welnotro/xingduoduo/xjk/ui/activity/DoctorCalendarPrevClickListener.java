/*
 * Moves the calendar back one page. The right-slide animations are set before showPrevious so this
 * transition uses them, then previousMonth updates the activity's date state.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class DoctorCalendarPrevClickListener implements View.OnClickListener {
  final DoctorCalendarActivity activity;

  DoctorCalendarPrevClickListener(DoctorCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.viewFlipper.setInAnimation(this.activity.animRightIn);
    this.activity.viewFlipper.setOutAnimation(this.activity.animRightOut);
    this.activity.viewFlipper.showPrevious();
    this.activity.previousMonth();
  }
}
