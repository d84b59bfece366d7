/*
 * Completes a successful login on the UI thread: shows a toast, hides the loading overlay, sets
 * result code 2 for the calling screen, finishes the activity and broadcasts LOGIN_SUCCEED.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;

class LoginSuccessRunnable implements Runnable {
    final LoginCallback parent;

    LoginSuccessRunnable(LoginCallback callback) {
        this.parent = callback;
    }

    public void run() {
        ToastUtils.show("登录成功");
        this.parent.activity.llyt_loading.setVisibility(View.INVISIBLE);
        this.parent.activity.setResult(2);
        this.parent.activity.finish();
        this.parent.activity.sendBroadcast(new Intent("LOGIN_SUCCEED"));
    }
}
