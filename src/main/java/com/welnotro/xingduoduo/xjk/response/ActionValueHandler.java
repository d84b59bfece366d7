/*
 * Turns a success body into an ActionValueT<String> and posts it to the stored Handler as what
 * 2000. A parse exception becomes what 1100, and a failed request becomes what 1110. In each case
 * the payload is created on the caller's thread and read on the Handler's Looper thread.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class ActionValueHandler implements ResultListener {

	private Handler handler;

	public ActionValueHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			ActionValueT<String> object = gson.fromJson(content, new ActionValueStringToken().getType());
			// Message.obtain reuses a pooled Message. sendMessage queues it, so the Handler sees
			// it on its Looper's thread, whatever thread called onSuccess.
			Message msg = Message.obtain();
			msg.what = 2000;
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
