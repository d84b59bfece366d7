package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

/**
 * A tap on the ad image jumps to MainActivity at once; the pending automatic jump is removed so
 * MainActivity is not started twice.
 */
class AdClickListener implements View.OnClickListener {
    final Splash2Activity activity;

    AdClickListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handler.removeCallbacks(activity.jumpRunnable);
        activity.jumpRunnable.run();
    }
}
