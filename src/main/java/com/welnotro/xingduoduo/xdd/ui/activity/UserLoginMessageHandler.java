/*
 * Drives UserLoginActivity's login sequence from messages chosen by msg.what: 0 carries the login
 * ActionValue, 102 the user-info ActionValue, 2 a network failure and 101 a plain close. Failures
 * hide the loading overlay and toast, successes continue in onLoginSuccess or onUserInfoLoaded,
 * and unknown codes do nothing.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class UserLoginMessageHandler extends Handler {
    final UserLoginActivity activity;

    UserLoginMessageHandler(UserLoginActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.loginResult = (ActionValue) msg.obj;
                // A null result toasts a generic failure while a server-side failure shows the
                // server's own message; the user name field is made focusable again for another
                // attempt.
                if (this.activity.loginResult == null || !this.activity.loginResult.isSuccess()) {
                    if (this.activity.loginResult != null) {
                        ToastUtils.show(this.activity.loginResult.getMessage());
                    } else {
                        ToastUtils.show("登录失败，请重试！");
                    }
                    this.activity.llyt_loading.setVisibility(View.INVISIBLE);
                    this.activity.et_login_user_name.setFocusable(true);
                    return;
                }
                this.activity.onLoginSuccess();
                return;
            case 2:
                this.activity.llyt_loading.setVisibility(View.INVISIBLE);
                // A network failure also clears the stored session, so whatever login state was
                // saved so far is dropped.
                SessionStore.getInstance().logout();
                ToastUtils.show("网络连接失败，请重试");
                return;
            case 101:
                this.activity.llyt_loading.setVisibility(View.INVISIBLE);
                this.activity.finish();
                return;
            case 102:
                this.activity.userInfoResult = (ActionValue) msg.obj;
                // A null or failed user-info reply undoes the login as well: the session is
                // cleared, a toast shown and loading hidden.
                if (this.activity.userInfoResult == null || !this.activity.userInfoResult.isSuccess()) {
                    SessionStore.getInstance().logout();
                    ToastUtils.show("获取用户信息失败，请重试！");
                    this.activity.llyt_loading.setVisibility(View.INVISIBLE);
                    return;
                }
                this.activity.onUserInfoLoaded();
                return;
            default:
                return;
        }
    }
}
