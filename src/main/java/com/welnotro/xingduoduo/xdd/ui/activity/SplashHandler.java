package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;

/**
 * Handler of the splash ad screen; it only carries the delayed jump (JumpRunnable), which the skip
 * view removes again.
 */
class SplashHandler extends Handler {
    final Splash2Activity activity;

    SplashHandler(Splash2Activity activity) {
        this.activity = activity;
    }
}
