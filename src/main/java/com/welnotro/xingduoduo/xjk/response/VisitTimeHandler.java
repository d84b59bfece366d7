/*
 * Parses the body as a VisitTime and posts it to the Handler with what 1000, a code several other
 * handlers share. Exceptions inside the try send what 1100, and a request failure sends what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.VisitTime;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class VisitTimeHandler implements ResultListener {

	private Handler handler;

	public VisitTimeHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			// VisitTimeStatusHandler parses the same VisitTime type but sends code 1700, so only
			// the code distinguishes the two.
			VisitTime visitTime = gson.fromJson(content, VisitTime.class);
			Message msg = Message.obtain();
			msg.what = 1000;
			msg.obj = visitTime;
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
