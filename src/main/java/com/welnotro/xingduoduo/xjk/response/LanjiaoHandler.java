/*
 * Converts a response body into a Lanjiao object and posts it to the Handler as what 1000. If
 * conversion throws, what 1100 is sent, and a request failure sends what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Lanjiao;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class LanjiaoHandler implements ResultListener {

	private Handler handler;

	public LanjiaoHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			Lanjiao lanjiao = gson.fromJson(content, Lanjiao.class);
			Message msg = Message.obtain();
			msg.what = 1000;
			msg.obj = lanjiao;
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
		// The handler must be non-null, because here the call is outside any try and a null would
		// throw to the caller.
		this.handler.sendMessage(msg);
	}

}
