package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;

import com.welnotro.xingduoduo.R;

/**
 * Leaves the splash after its delay: the guide pages on a first start or a new version, else the
 * splash ad screen. The splash is finished so Back does not return to it.
 */
class DelayedStartRunnable implements Runnable {
    final SplashActivity activity;

    DelayedStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (SplashActivity.shouldShowGuide()) {
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
        } else {
            activity.startActivity(new Intent(activity, Splash2Activity.class));
        }
        activity.overridePendingTransition(R.anim.translate_alpha_in, R.anim.translate_alpha_out);
        activity.finish();
    }
}
