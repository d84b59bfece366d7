/*
 * Delayed task posted after a successful reward; it hides the tvFocusCount "+1" tip again,
 * reaching the activity through the handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class RewardTipHideRunnable implements Runnable {
    final SeeOtherZoneHandler handler;

    RewardTipHideRunnable(SeeOtherZoneHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.tvFocusCount.setVisibility(View.GONE);
    }
}
