/*
 * Parses the body as Wrapper<ScienceDetail> via ScienceDetailToken and passes the result to the
 * Handler under what 1000. A thrown exception in the try, such as malformed JSON, sends what 1100
 * instead, and onFailure sends what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class ScienceDetailHandler implements ResultListener {

	private Handler handler;

	public ScienceDetailHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			// The TypeToken subclass keeps ScienceDetail as the wrapper's type argument. A raw
			// Wrapper class literal would lose it.
			Wrapper<ScienceDetail> wrapper = gson.fromJson(content, new ScienceDetailToken().getType());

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
