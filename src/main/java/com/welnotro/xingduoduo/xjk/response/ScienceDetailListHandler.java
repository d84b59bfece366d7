/*
 * Deserializes the response into Wrapper<ScienceDetail> with ScienceDetailListToken and sends it
 * as what 1000. That is the same type and code as ScienceDetailHandler, so the receiver cannot
 * tell them apart by the message alone. Parse exceptions send 1100 and failures send 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class ScienceDetailListHandler implements ResultListener {

	private Handler handler;

	public ScienceDetailListHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			// ScienceDetailListToken and ScienceDetailToken describe the same generic type, so
			// this parse gives the same shape as ScienceDetailHandler's.
			Wrapper<ScienceDetail> wrapper = gson.fromJson(content, new ScienceDetailListToken().getType());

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
