/*
 * Parses a hospital response into a single Hospital object with Gson and reports to an Android
 * Handler. It sends what=1000 with the object, 1100 after a parse exception and 1110 after a
 * request failure.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Hospital;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class HospitalHandler implements ResultListener {

	private Handler handler;
	
	public HospitalHandler(Handler handler) {
		this.handler = handler;
	}
	

	@Override
	public void onSuccess(String response) {
		try {
			Gson gson = new Gson();
			// Gson returns null for a null or empty response, so what=1000 may carry a null obj.
			Hospital hospital = gson.fromJson(response, Hospital.class);
			
			Message message = Message.obtain();
			message.what = 1000;
			message.obj = hospital;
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
