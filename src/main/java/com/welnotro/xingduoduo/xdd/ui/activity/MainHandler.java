/*
 * Applies two server replies to MainActivity. Message 103 stores the sign-in reward and shows an
 * experience toast, and message 9018 stores the unread count and refreshes the badges.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingduoduo.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 用户签到增加经验值
            case 103:
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    // Only the first datasource entry is read, and its login points and prestige
                    // are passed to the toast with the server message.
                    activity.bbsPointLogin = activity.actionValue.getDatasource().get(0);
                    ToastUtils.showExpToast(activity, activity.actionValue.getMessage(),
                            activity.bbsPointLogin.getPointLogin(), activity.bbsPointLogin.getPrestigeLogin());
                }
                break;
            // 获取未读信息结果
            case 9018:
                activity.messageCountValue = (ActionValueT) msg.obj;
                // refreshBadges runs only on success, so a failed reply leaves the old badge
                // values.
                if (activity.messageCountValue.isSuccess()) {
                    activity.refreshBadges();

                }
                break;

            default:
                break;
        }
    }
}
