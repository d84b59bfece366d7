/*
 * Rewrites the get-code button label on each countdown tick. The label is
 * CountdownParams.secondsWithinMinute(left), passed through TimeFormatter.formatTwoDigits, with an
 * "s" suffix; the handler and the finish listener handle the button's enabled state and colour.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.utils.countdown.CountdownListener;
import com.welnotro.xingduoduo.utils.countdown.CountdownParams;
import com.welnotro.xingduoduo.utils.countdown.TimeFormatter;

class UserForgetPsdCountdownTickListener implements CountdownListener {
  final UserForgetPsdActivity activity;

  UserForgetPsdCountdownTickListener(UserForgetPsdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTick(final long left) {
    activity.btn_get_vcode.setText(TimeFormatter.formatTwoDigits(CountdownParams.secondsWithinMinute(left)) + "s");
  }
}
