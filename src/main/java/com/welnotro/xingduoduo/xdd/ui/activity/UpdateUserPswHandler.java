/*
 * Handles password update results on the main thread. Message 0 carries an ActionValue: success
 * shows its message and calls onUpdateSuccess. Message 2 reports a network failure, and message
 * 101 closes the screen. Only the failure paths and 101 hide the llyt_loading overlay here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class UpdateUserPswHandler extends Handler {

    private final UpdateUserPswActivity activity;

    UpdateUserPswHandler(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    ToastUtils.show(activity.actionValue.getMessage());
                    activity.onUpdateSuccess();
                } else {
                    // The server message is shown only when one came back; the overlay is hidden
                    // either way so the form can be used again.
                    if (activity.actionValue != null) ToastUtils.show(activity.actionValue.getMessage());
                    activity.llyt_loading.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                activity.llyt_loading.setVisibility(View.INVISIBLE);
                ToastUtils.show("网络连接失败，请重试");
                break;

            // The overlay is hidden before finish so it is not left visible while the screen
            // closes.
            case 101:
                activity.llyt_loading.setVisibility(View.INVISIBLE);
                activity.finish();
                break;
        }
    }
}
