/*
 * Converts a response into a ScienceItemDetail using its class literal and posts it to the Handler
 * as what 1000. Exceptions raised while parsing produce what 1100, and a failed request produces
 * what 1110 with the content discarded.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ScienceItemDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class ScienceItemDetailHandler implements ResultListener {

	private Handler handler;

	public ScienceItemDetailHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			// Empty content makes Gson return null, which is still sent below as code 1000.
			ScienceItemDetail detail = gson.fromJson(content, ScienceItemDetail.class);
			Message msg = Message.obtain();
			msg.what = 1000;
			msg.obj = detail;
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
