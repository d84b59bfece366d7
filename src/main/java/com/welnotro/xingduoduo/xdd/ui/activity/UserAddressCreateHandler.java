/*
 * Handles the save-address result on the main thread. Message 0 carries an ActionValue: success
 * shows its message, sets result code 4 for the caller and finishes. A failure shows the server
 * message or, if the result is null, a network hint. Message 2 reports a network failure.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class UserAddressCreateHandler extends Handler {

    private final UserAddressCreateActivity activity;

    UserAddressCreateHandler(UserAddressCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    ToastUtils.show(activity.actionValue.getMessage());
                    // Result code 4 is what the calling screen receives once this activity
                    // finishes after a successful save.
                    activity.setResult(4);
                    activity.finish();
                } else if (activity.actionValue != null) {
                    String errorMsg = activity.actionValue.getMessage();
                    ToastUtils.show(errorMsg + ",请重试！");
                } else {
                    ToastUtils.show("网络连接失败，请检查网络后重试");
                }
                // This runs on all three branches of message 0, so the overlay is always cleared,
                // including after finish.
                activity.llyt_loading.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ToastUtils.show("网络连接失败，请检查网络后重试");
                activity.llyt_loading.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
