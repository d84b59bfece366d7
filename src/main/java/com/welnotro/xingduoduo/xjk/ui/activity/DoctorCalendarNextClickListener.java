/*
 * Moves the calendar forward one page. The left-slide animations are set before showNext so this
 * transition uses them, then nextMonth updates the activity's date state.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class DoctorCalendarNextClickListener implements View.OnClickListener {
  final DoctorCalendarActivity activity;

  DoctorCalendarNextClickListener(DoctorCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.viewFlipper.setInAnimation(this.activity.animLeftIn);
    this.activity.viewFlipper.setOutAnimation(this.activity.animLeftOut);
    this.activity.viewFlipper.showNext();
    this.activity.nextMonth();
  }
}
