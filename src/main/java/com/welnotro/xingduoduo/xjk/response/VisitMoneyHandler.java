/*
 * Reads a response into a VisitMoney object and sends it to the Handler as what 1900. If parsing
 * throws, what 1100 is sent with no obj, and onFailure sends what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.VisitMoney;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class VisitMoneyHandler implements ResultListener {

	private Handler handler;

	public VisitMoneyHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			// VisitMoney has no type parameter, so a class literal is enough for Gson.
			VisitMoney visitMoney = gson.fromJson(content, VisitMoney.class);
			Message msg = Message.obtain();
			msg.what = 1900;
			msg.obj = visitMoney;
			this.handler.sendMessage(msg);
		} catch (Exception e) {
			Message msg = Message.obtain();
			msg.what = 1100;
			this.handler.sendMessage(msg);
		}
	}

	@Override
	public void onFailure(String content) {
		Message msg = Message.obtain();
		msg.what = 1110;
		this.handler.sendMessage(msg);
	}

}
