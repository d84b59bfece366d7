/*
 * Reads a response body as a CaseConsultDetail and sends it to the Handler under what 1500. Any
 * exception in the try sends what 1100 with no object, and onFailure sends what 1110 and drops its
 * content.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class CaseConsultDetailHandler implements ResultListener {

	private Handler handler;

	public CaseConsultDetailHandler(Handler handler) {

		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		try {
			Gson gson = new Gson();
			// CaseConsultDetail has no type parameter, so the class literal is enough and no
			// TypeToken is needed.
			CaseConsultDetail caseConsultDetail = gson.fromJson(content, CaseConsultDetail.class);
			Message msg = Message.obtain();
			msg.what = 1500;
			msg.obj = caseConsultDetail;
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
