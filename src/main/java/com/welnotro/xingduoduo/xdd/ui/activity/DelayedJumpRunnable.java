package com.welnotro.xingduoduo.xdd.ui.activity;

/**
 * Jumps to the push message's target once the splash image has been shown.
 */
class DelayedJumpRunnable implements Runnable {
    final StartAdActivity activity;

    DelayedJumpRunnable(StartAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpToTarget();
    }
}
