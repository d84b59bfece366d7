/*
 * Delayed task posted after a successful like; it hides the activity's tvSignature tip again,
 * reaching the activity through the handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class LikeTipHideRunnable implements Runnable {
    final SeeOtherZoneHandler handler;

    LikeTipHideRunnable(SeeOtherZoneHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.tvSignature.setVisibility(View.GONE);
    }
}
