/*
 * Parses a psychology-degree response into Wrapper<PsychologyDegree> through
 * PsychologyDegreeTypeToken and posts it to an Android Handler under what=2208. Parse exceptions
 * send 1100 and request failures send 1110, both without obj.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.PsychologyDegree;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class PsychologyDegreeHandler implements ResultListener {

	private Handler handler;
	
	public PsychologyDegreeHandler(Handler handler) {
		this.handler = handler;
	}
	

	@Override
	public void onSuccess(String response) {
		try {
			Gson gson = new Gson();
			// A new Gson and a new type token are built on every call, so nothing is kept between
			// responses.
			Wrapper<PsychologyDegree> wrapper = gson
					.fromJson(
							response,
							new PsychologyDegreeTypeToken(
									this).getType());
			
			Message message = Message.obtain();
			message.what = 2208;
			message.obj = wrapper;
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
