/*
 * Deserializes a doctor-detail response straight into a DoctorDetail object, with no wrapper, and
 * hands it to an Android Handler. what=1000 carries the object, 1100 signals a parse exception and
 * 1110 a failed request.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.DoctorDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class DoctorDetailHandler implements ResultListener {

	private Handler handler;
	
	public DoctorDetailHandler(Handler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onSuccess(String response) {
		try {
			Gson gson = new Gson();
			// A plain class literal is enough here because DoctorDetail is not a generic type.
			DoctorDetail doctorDetail = gson.fromJson(response, DoctorDetail.class);
			
			Message message = Message.obtain();
			message.what = 1000;
			message.obj = doctorDetail;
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
