/*
 * Converts a response body into Wrapper<VipList> through VipListToken and forwards it to the
 * Handler as what 1000. An exception in the try sends a bare what 1100, and onFailure sends what
 * 1110 without passing on its content.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.VipList;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class VipListHandler implements ResultListener {

	private Handler handler;

	public VipListHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			// Gson reads the wrapper's generic type from VipListToken, so VipList elements are
			// built instead of generic maps.
			Wrapper<VipList> wrapper = gson.fromJson(content, new VipListToken().getType());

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
