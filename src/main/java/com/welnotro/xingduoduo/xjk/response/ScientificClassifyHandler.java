/*
 * Reads the body as Wrapper<ScientificClassify> through ScientificClassifyToken and posts it to
 * the Handler with what 1000. Any exception in the parse-and-send block becomes what 1100, and
 * onFailure sends what 1110, so each callback sends one message.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ScientificClassify;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class ScientificClassifyHandler implements ResultListener {

	private Handler handler;

	public ScientificClassifyHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			// getType() on the TypeToken subclass yields the parameterized Wrapper type that Gson
			// needs to build ScientificClassify elements.
			Wrapper<ScientificClassify> wrapper = gson.fromJson(content, new ScientificClassifyToken().getType());

			Message msg = Message.obtain();
			msg.what = 1000;
			msg.obj = wrapper;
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
