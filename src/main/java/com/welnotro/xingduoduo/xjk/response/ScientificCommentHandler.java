/*
 * Parses the body into Wrapper<ScientificComment> via ScientificCommentToken and delivers it with
 * what 2205. That code is not shared with any other handler shown here, so the receiver can
 * identify comment results by it alone. Exceptions send what 1100, and failures send what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.ScientificComment;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class ScientificCommentHandler implements ResultListener {

	private Handler handler;

	public ScientificCommentHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			Wrapper<ScientificComment> wrapper = gson.fromJson(content, new ScientificCommentToken().getType());

			Message msg = Message.obtain();
			// Message.obtain takes a pooled instance, and the Handler's Looper recycles it after
			// dispatch, so receivers should not keep the Message itself.
			msg.what = 2205;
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
