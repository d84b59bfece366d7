package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.utils.countdown.CountdownListener;
import com.welnotro.xingduoduo.utils.countdown.CountdownParams;

/**
 * Shows the seconds left of the splash ad on the skip view, e.g. "3s".
 */
class CountdownTickListener implements CountdownListener {
    final Splash2Activity activity;

    CountdownTickListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvCountdown.setText(CountdownParams.secondsWithinMinute(millisUntilFinished) + "s");
    }
}
