package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Message;

/**
 * Tells CacheClearHandler that clearing is done (arg1 100), which shows the new cache size.
 */
class DelayedRunnable implements Runnable {
    final SettingActivity activity;

    DelayedRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = Message.obtain();
        msg.arg1 = 100;
        activity.handler.sendMessage(msg);
    }
}
