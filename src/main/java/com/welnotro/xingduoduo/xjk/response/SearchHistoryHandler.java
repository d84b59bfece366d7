/*
 * Deserializes the response into Wrapper<SearchHistory> using SearchHistoryToken and sends it to
 * the Handler as what 1000. Parse errors or other exceptions in the try give what 1100, and failed
 * requests give what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.SearchHistory;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class SearchHistoryHandler implements ResultListener {

	private Handler handler;

	public SearchHistoryHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			// Malformed JSON makes Gson throw a JsonSyntaxException. The catch below turns that
			// into the code-only 1100 message.
			Wrapper<SearchHistory> wrapper = gson.fromJson(content, new SearchHistoryToken().getType());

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
