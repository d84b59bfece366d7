/*
 * Runs on the UI thread after a failed chat login. It hides the register screen's loading layout,
 * logs the session out through SessionStore and shows a retry toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;

class LoginFailTask implements Runnable {

    final LoginCallback2 callback;

    LoginFailTask(LoginCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.llyt_loading.setVisibility(View.GONE);
        SessionStore.getInstance().logout();
        ToastUtils.show("登录失败，请重试");
    }

}
