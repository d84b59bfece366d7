/*
 * Parses the body as Wrapper<VIPReply> via VipReplyToken and posts it to the Handler under what
 * 1600. Exceptions during parsing or sending inside the try produce what 1100, and a failed
 * request produces what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.VIPReply;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class VipReplyHandler implements ResultListener {

	private Handler handler;

	public VipReplyHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			// Empty content yields a null wrapper from Gson, which is still sent as code 1600.
			Wrapper<VIPReply> wrapper = gson.fromJson(content, new VipReplyToken().getType());

			Message msg = Message.obtain();
			msg.what = 1600;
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
