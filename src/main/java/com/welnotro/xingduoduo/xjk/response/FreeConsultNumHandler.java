/*
 * Parses the free-consultation-count response into a FreeConsultNum and forwards it to an Android
 * Handler as what=1000. A parse exception sends 1100 and a network failure sends 1110, both
 * without an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.FreeConsultNum;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class FreeConsultNumHandler implements ResultListener  {

	private Handler handler;
	
	public FreeConsultNumHandler(Handler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onSuccess(String response) {
		try {
			Gson gson = new Gson();
			// Gson leaves fields missing from the JSON at their defaults, so an empty JSON object
			// still counts as success.
			FreeConsultNum freeConsultNum = gson.fromJson(response, FreeConsultNum.class);
			
			Message message = Message.obtain();
			message.what = 1000;
			message.obj = freeConsultNum;
			handler.sendMessage(message);
		} catch (Exception e) {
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
