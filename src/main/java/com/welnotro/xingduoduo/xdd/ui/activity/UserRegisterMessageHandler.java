/*
 * Drives UserRegisterActivity from messages chosen by msg.what: 0 is the register reply, 102 the
 * follow-up user-info reply, 501 the verification-code reply and 502 its failure, 2 a network
 * error and 101 a plain close. Every case returns, and unknown codes are ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

import java.util.HashMap;

class UserRegisterMessageHandler extends Handler {
    final UserRegisterActivity activity;

    UserRegisterMessageHandler(UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.registerResult = (ActionValue) msg.obj;
                // A null or failed reply toasts the server message when there is one, else a
                // generic failure, then hides loading.
                if (this.activity.registerResult == null || !this.activity.registerResult.isSuccess()) {
                    if (this.activity.registerResult != null) {
                        ToastUtils.show(this.activity.registerResult.getMessage());
                    } else {
                        ToastUtils.show("注册失败，请重试");
                    }
                    this.activity.llyt_loading.setVisibility(View.INVISIBLE);
                    return;
                }
                // On success the server message is shown, onRegisterSuccess continues the flow,
                // and an analytics Register event is logged with the build channel as its only
                // attribute.
                ToastUtils.show(this.activity.registerResult.getMessage());
                this.activity.onRegisterSuccess();
                HashMap<String, String> map = new HashMap<>();
                map.put("channel", ChannelConfig.CHANNEL);
                MobclickAgent.onEvent(this.activity, "Register", map);
                return;
            case 2:
                this.activity.llyt_loading.setVisibility(View.INVISIBLE);
                ToastUtils.show("网络连接失败，请重试");
                return;
            case 101:
                this.activity.llyt_loading.setVisibility(View.INVISIBLE);
                this.activity.finish();
                return;
            case 102:
                this.activity.userInfoResult = (ActionValue) msg.obj;
                if (this.activity.userInfoResult == null || !this.activity.userInfoResult.isSuccess()) {
                    // Registration already succeeded, so the user is logged out, told to sign in
                    // again, and sent to the login screen while this screen closes.
                    SessionStore.getInstance().logout();
                    ToastUtils.show("注册成功，获取用户信息失败，请重新登录！");
                    UserLoginActivity.start(this.activity.context);
                    this.activity.finish();
                    return;
                }
                this.activity.onUserInfoLoaded();
                return;
            case 501:
                this.activity.vcodeResult = (ActionValue) msg.obj;
                // A 501 message needs a non-null ActionValue in obj. Success keeps the code button
                // disabled with one colour; failure re-enables it with the other colour, relabels
                // it for a retry and cancels the countdown.
                if (this.activity.vcodeResult.isSuccess()) {
                    this.activity.btn_get_vcode.setEnabled(false);
                    this.activity.btn_get_vcode.setUnpressedColor(this.activity.getResources().getColor(2131493138));
                } else {
                    this.activity.btn_get_vcode.setEnabled(true);
                    this.activity.btn_get_vcode.setUnpressedColor(this.activity.getResources().getColor(2131492936));
                    this.activity.btn_get_vcode.setText("重新获取验证码");
                    this.activity.countDown.cancel();
                }
                // Both outcomes show the server message and remove the loading overlay.
                ToastUtils.show(this.activity.vcodeResult.getMessage());
                this.activity.llyt_loading.setVisibility(View.GONE);
                return;
            case 502:
                // A 502 re-enables the code button and clears loading, with no toast or label
                // change.
                this.activity.btn_get_vcode.setEnabled(true);
                this.activity.btn_get_vcode.setUnpressedColor(this.activity.getResources().getColor(2131492936));
                this.activity.llyt_loading.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
