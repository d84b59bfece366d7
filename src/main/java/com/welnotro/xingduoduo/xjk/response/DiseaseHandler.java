/*
 * Parses a disease response into Wrapper<Disease> through DiseaseTypeToken and posts the result to
 * an Android Handler. Success uses what=1000 with the wrapper, a thrown parse error uses 1100 and
 * a failed request uses 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Disease;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class DiseaseHandler implements ResultListener {

	private Handler handler;
	
	public DiseaseHandler(Handler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onSuccess(String response) {
		try {
			Gson gson = new Gson();
			Wrapper<Disease> wrapper = gson
					.fromJson(
							response,
							new DiseaseTypeToken(
									this).getType());
			
			Message message = Message.obtain();
			message.what = 1000;
			message.obj = wrapper;
			handler.sendMessage(message);
		} catch (Exception e) {
			// Any exception from parsing lands here, and the message carries no obj, so the
			// receiver must not read one.
			Message message = Message.obtain();
			message.what = 1100;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onFailure(String response) {
		
		Message message = Message.obtain();
		message.what = 1110;
		handler.sendMessage(message);
		
	}

}
