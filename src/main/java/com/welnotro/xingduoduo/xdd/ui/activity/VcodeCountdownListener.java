/*
 * Updates the verification-code button on each countdown tick. It shows the remaining time as a
 * two-digit seconds value followed by "s".
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.utils.countdown.CountdownListener;
import com.welnotro.xingduoduo.utils.countdown.CountdownParams;
import com.welnotro.xingduoduo.utils.countdown.TimeFormatter;

class VcodeCountdownListener implements CountdownListener {

    final UserRegisterActivity activity;

    VcodeCountdownListener(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are turned into seconds by CountdownParams and then formatted
        // by TimeFormatter.formatTwoDigits.
        long seconds = CountdownParams.secondsWithinMinute(millisUntilFinished);
        activity.btn_get_vcode.setText(TimeFormatter.formatTwoDigits(seconds) + "s");
    }
}
