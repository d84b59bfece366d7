/*
 * Runs the payment SDK with the activity's payInfo and posts the returned result string to
 * payHandler as message code 100, which PatientBuyServicePayHandler handles.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PatientBuyServicePayRunnable implements Runnable {
    final PatientBuyServiceActivity activity;

    PatientBuyServicePayRunnable(PatientBuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // Blocks until the payment flow returns, so view work is left to the handler.
        String result = alipay.pay(activity.payInfo);
        Message msg = new Message();
        msg.what = 100;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
