/*
 * Parses the response into an ActionValueT<String> through ActionValueStatusToken and sends it to
 * the Handler as what 2201. If the try block throws, what 1100 goes out instead, and onFailure
 * sends what 1110 without the content.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class ActionValueStatusHandler implements ResultListener {

	private Handler handler;

	public ActionValueStatusHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			// Gson returns null for empty content, so a blank body still reaches the Handler as
			// code 2201, with obj null.
			ActionValueT<String> object = gson.fromJson(content, new ActionValueStatusToken().getType());
			Message msg = Message.obtain();
			msg.what = 2201;
			msg.obj = object;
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
