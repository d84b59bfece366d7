/*
 * Parses a department response into Wrapper<Department> with Gson and reports through an Android
 * Handler. It sends what=2202 with the wrapper on success, 1100 when parsing throws and 1110 when
 * the request fails.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.Department;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

public class DepartmentHandler implements ResultListener {

	private Handler handler;
	
	public DepartmentHandler(Handler handler) {
		this.handler = handler;
	}
	

	@Override
	public void onSuccess(String response) {
		try {
			Gson gson = new Gson();
			Wrapper<Department> wrapper = gson
					.fromJson(
							response,
							new DepartmentTypeToken(
									this).getType());
			
			// Message.obtain reuses a pooled Message, and sendMessage delivers it on the Handler's
			// looper thread, which is where the receiver reads obj.
			Message message = Message.obtain();
			message.what = 2202;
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
