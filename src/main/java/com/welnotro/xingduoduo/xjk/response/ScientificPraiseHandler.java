/*
 * Reads a response body as a ScientificPraise and reports it to the Handler as what 2206. If
 * deserialization throws, what 1100 is sent instead, and a request failure reported through
 * onFailure sends what 1110 without its content.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ScientificPraise;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class ScientificPraiseHandler implements ResultListener {

	private Handler handler;

	public ScientificPraiseHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {
			Gson gson = new Gson();
			// ScientificPraise is not generic, so Gson can use the class literal directly.
			ScientificPraise scientificPraise = gson.fromJson(content, ScientificPraise.class);
			Message msg = Message.obtain();
			msg.what = 2206;
			msg.obj = scientificPraise;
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
