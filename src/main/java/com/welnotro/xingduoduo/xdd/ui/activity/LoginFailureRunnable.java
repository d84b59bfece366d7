/*
 * Rolls back a failed chat login on the UI thread: hides the loading overlay, clears the stored
 * session through SessionStore, shows a retry toast and then calls onLoginFailed.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;

class LoginFailureRunnable implements Runnable {
    final LoginCallback parent;

    LoginFailureRunnable(LoginCallback callback) {
        this.parent = callback;
    }

    public void run() {
        this.parent.activity.llyt_loading.setVisibility(View.GONE);
        SessionStore.getInstance().logout();
        ToastUtils.show("登录失败，请重试");
        this.parent.activity.onLoginFailed();
    }
}
