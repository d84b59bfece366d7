/*
 * Deserializes a response into Wrapper<Doctor> using DoctorToken and delivers it to the Handler
 * with what 1800. JSON errors or other exceptions in the try produce what 1100, and request
 * failures produce what 1110.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class DoctorHandler implements ResultListener {

	private Handler handler;

	public DoctorHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {

		try {

			Gson gson = new Gson();

			Wrapper<Doctor> wrapper = gson.fromJson(content, new DoctorToken().getType());
			Message msg = Message.obtain();
			msg.what = 1800;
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
		// Only the code reaches the receiver, because the failure content is not attached to the
		// message.
		msg.what = 1110;

		this.handler.sendMessage(msg);
	}

}
