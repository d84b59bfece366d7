package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;

import com.welnotro.xingduoduo.R;

/**
 * The automatic jump when the ad time is over: opens MainActivity and closes the ad screen.
 */
class JumpRunnable implements Runnable {
    final Splash2Activity activity;

    JumpRunnable(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.translate_alpha_in, R.anim.translate_alpha_out);
        activity.finish();
    }
}
