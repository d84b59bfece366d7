/*
 * Finishes DoctorCalendarActivity once the schedule submission succeeds, returning RESULT_OK with
 * a date extra built from the visible month, date and weekday texts plus the hour range. A failure
 * shows the data-exception toast, and a null result does nothing.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class DoctorCalendarSubmitCallback implements ResultListener {
  final DoctorCalendarActivity activity;

  DoctorCalendarSubmitCallback(DoctorCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String result) {
    ToastUtils.show(this.activity.mContext, this.activity.getResources().getString(R.string.text_string_data_exception));
  }

  @Override
  public void onSuccess(String result) {
    if (result == null) {
      return;
    }
    try {
      // The parts are joined with no separators, so the month, date and weekday label texts run
      // together and are followed by, say, 9：00~17：00 when startHour is 9 and endHour is 17.
      String date = this.activity.tvMonth.getText().toString() + this.activity.tvDate.getText().toString() + this.activity.tvWeekday.getText().toString() + this.activity.startHour + "：00~" + this.activity.endHour + "：00";

      ToastUtils.show(this.activity.mContext, "设置成功");
      Intent intent = new Intent();
      intent.putExtra("date", date);
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
    } catch (Exception e) {
      ToastUtils.show(this.activity.mContext, this.activity.getResources().getString(R.string.text_string_net_exception));
    }
  }
}
