package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.utils.countdown.TimerFinishListener;

/**
 * The ad countdown is over: the skip view shows "0s" until the automatic jump runs.
 */
class CountdownFinishListener implements TimerFinishListener {
    final Splash2Activity activity;

    CountdownFinishListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tvCountdown.setText("0s");
    }
}
