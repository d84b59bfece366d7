/*
 * Deserializes a response into VisitTime and sends it to the Handler as what 1700. Any exception
 * in the try becomes a code-only what 1100, and onFailure sends what 1110, leaving the failure
 * content unused.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.VisitTime;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class VisitTimeStatusHandler implements ResultListener {

	private Handler handler;

	public VisitTimeStatusHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			// Gson returns null for empty content, so the receiver can get code 1700 with a null
			// obj.
			VisitTime status = gson.fromJson(content, VisitTime.class);
			Message msg = Message.obtain();
			msg.what = 1700;
			msg.obj = status;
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
