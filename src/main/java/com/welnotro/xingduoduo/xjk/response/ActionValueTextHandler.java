/*
 * Maps a response body to ActionValueT<String> through ActionValueTextToken and forwards it to the
 * Handler as what 1000, the same code and payload type that ActionValueMessageHandler uses.
 * Exceptions while parsing yield what 1100, and a failed request yields what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class ActionValueTextHandler implements ResultListener {

	private Handler handler;

	public ActionValueTextHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			// A new Gson per call keeps no state between responses.
			ActionValueT<String> object = gson.fromJson(content, new ActionValueTextToken().getType());
			Message msg = Message.obtain();
			msg.what = 1000;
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
