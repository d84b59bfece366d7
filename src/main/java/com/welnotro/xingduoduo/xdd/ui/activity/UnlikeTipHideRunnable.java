/*
 * Delayed task posted after a successful unlike; it hides the tvSignature "-1" tip again, reaching
 * the activity through the handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class UnlikeTipHideRunnable implements Runnable {
    final SeeOtherZoneHandler handler;

    UnlikeTipHideRunnable(SeeOtherZoneHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.tvSignature.setVisibility(View.GONE);
    }
}
