/*
 * Deserializes a success body into ActionValueT<String> through ActionValueMessageToken and hands
 * it to the Handler as what 1000. Malformed JSON and other exceptions inside the try send what
 * 1100 with no obj, and onFailure sends what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class ActionValueMessageHandler implements ResultListener {

	private Handler handler;

	public ActionValueMessageHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			ActionValueT<String> object = gson.fromJson(content, new ActionValueMessageToken().getType());
			Message msg = Message.obtain();
			// Other handlers in this package also send code 1000, so the receiving Handler must
			// know which request it started before it casts msg.obj.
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
