/*
 * Runs the blocking Alipay PayTask call on a worker thread and posts its raw result string back to
 * the activity's payHandler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AliPayThread extends Thread {
    final OrderPayActivity activity;
    final String orderInfo;

    AliPayThread(OrderPayActivity orderPayActivity, String str) {
        this.activity = orderPayActivity;
        this.orderInfo = str;
    }

    public void run() {
        String result = new PayTask(this.activity.context).pay(this.orderInfo);
        Message msg = new Message();
        // OrderPayResultHandler reads what 1 as a raw payment result string.
        msg.what = 1;
        msg.obj = result;
        this.activity.payHandler.sendMessage(msg);
    }
}
