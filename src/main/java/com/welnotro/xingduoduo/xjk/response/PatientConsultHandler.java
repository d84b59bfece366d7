/*
 * Parses a patient-consultation response into one PatientConsult object with Gson and passes it to
 * an Android Handler as what=1000. A parse exception sends 1100 and a failed request sends 1110,
 * neither with an object.
 */
package com.welnotro.xingduoduo.xjk.response;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class PatientConsultHandler implements ResultListener {

	private Handler handler;
	
	public PatientConsultHandler(Handler handler) {
		this.handler = handler;
	}
	

	@Override
	public void onSuccess(String response) {
		try {
			Gson gson = new Gson();
			PatientConsult patientConsult = gson.fromJson(response,PatientConsult.class);

			Message message = Message.obtain();
			message.what = 1000;
			message.obj = patientConsult;
			handler.sendMessage(message);
		} catch (Exception e) {
			// The caught exception is discarded, so the receiver learns only that parsing failed.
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
