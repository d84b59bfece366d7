/*
 * Finishes a successful logout on the UI thread: closes the dialog, unbinds the push alias for the
 * user id, clears the stored session, broadcasts EXIT_LOGIN and closes UserInfoActivity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;

class LogoutSuccessRunnable implements Runnable {
    final LogoutCallback parent;

    LogoutSuccessRunnable(LogoutCallback callback) {
        this.parent = callback;
    }

    public void run() {
        this.parent.dialog.dismiss();
        PushManager.getInstance().unBindAlias(this.parent.activity, MyApplication.getInstance().getUserId2(), true);
        SessionStore.getInstance().logout();
        this.parent.activity.sendBroadcast(new Intent("EXIT_LOGIN"));
        this.parent.activity.finish();
    }
}
