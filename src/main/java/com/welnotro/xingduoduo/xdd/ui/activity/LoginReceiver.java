/*
 * Listens for the LOGIN_SUCCEED broadcast and reloads the order preview, so it is fetched again
 * after a login; other actions are ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginReceiver extends BroadcastReceiver {
    final OrderPreviewActivity activity;

    LoginReceiver(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("LOGIN_SUCCEED")) {
            activity.loadOrderPreview();
        }
    }
}
