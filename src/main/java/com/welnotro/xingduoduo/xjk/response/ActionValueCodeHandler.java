/*
 * Parses a successful response body into an ActionValueT<String> with Gson and reports the outcome
 * to the Android Handler given at construction. The Handler gets what 2100 with the parsed object,
 * 1100 if anything in the parse step throws, or 1110 when onFailure is called.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class ActionValueCodeHandler implements ResultListener {

	private Handler handler;

	public ActionValueCodeHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			// The Type comes from ActionValueTypeToken2's getType(). A plain class literal would
			// lose the String type argument to erasure.
			ActionValueT<String> info = gson.fromJson(content, new ActionValueTypeToken2(this).getType());

			Message msg = Message.obtain();
			msg.what = 2100;
			msg.obj = info;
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
