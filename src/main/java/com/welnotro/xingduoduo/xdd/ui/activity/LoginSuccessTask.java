/*
 * Runs on the UI thread after a successful chat login. It shows a toast, hides the loading layout,
 * sets result code 2, broadcasts the "LOGIN_SUCCEED" action and closes UserRegisterActivity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;

class LoginSuccessTask implements Runnable {

    final LoginCallback2 callback;

    LoginSuccessTask(LoginCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.show("登录成功");
        callback.activity.llyt_loading.setVisibility(View.INVISIBLE);
        // setResult has to run before finish, or the calling activity will not receive code 2.
        callback.activity.setResult(2);
        callback.activity.sendBroadcast(new Intent("LOGIN_SUCCEED"));
        callback.activity.finish();
    }
}
