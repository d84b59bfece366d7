package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Runs the blocking PayTask.pay call off the main thread, then posts the result string to
 * activity.handler as message 1.
 */
class PayThread extends Thread {

	OrderSubmitActivity activity;
	final String orderInfo;

	PayThread(OrderSubmitActivity activity,String orderInfo) {
		this.activity = activity;
		this.orderInfo = orderInfo;
	}

	@Override
	public void run() {
		// 构造PayTask 对象
		PayTask alipay = new PayTask(activity.context);
		// 调用支付接口，获取支付结果
		String result = alipay.pay(orderInfo);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}
}
