/*
 * Runs the Alipay SDK payment for an order string off the main thread and posts the raw result
 * string back to the activity's handler.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayThread2 extends Thread {
  private final OrderInfoActivity activity;
  private final String message;

  AlipayPayThread2(OrderInfoActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override public void run() {
    PayTask alipay = new PayTask(activity);
    // 调用支付接口
    String result = alipay.pay(message);
    Message msg = new Message();
    // handled as the Alipay result by the activity's handler
    msg.what = 1;
    msg.obj = result;
    activity.handler.sendMessage(msg);
  }
}
