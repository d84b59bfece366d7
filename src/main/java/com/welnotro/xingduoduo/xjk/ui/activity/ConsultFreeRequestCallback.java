/*
 * Result callback for a request that ConsultFreeActivity sends while its progress dialog shows. It
 * closes the dialog, parses the reply with Gson and toasts the server's message. On success it
 * posts ConsultFreeFinishTask to run 2000 ms later.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Result;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class ConsultFreeRequestCallback implements ResultListener {
	final ConsultFreeActivity activity;

	ConsultFreeRequestCallback(ConsultFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		try {
			// The dialog is dismissed before parsing, so it is also closed when parsing throws.
			activity.progressDialog.dismiss();
			Result result = new Gson().fromJson(json, Result.class);
			if (result != null) {
				if (result.getSuccess()) {
					activity.handler.postDelayed(new ConsultFreeFinishTask(this), 2000);
				}
				// The message toast is shown whether or not the request succeeded; a null result
				// shows nothing.
				ToastUtils.show(result.getDatasource().getMessage());
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.show(activity.getResources().getString(R.string.data_convert_exception));
		}
	}

	@Override
	public void onFailure(String error) {
		activity.progressDialog.dismiss();
		ToastUtils.show(activity.getResources().getString(R.string.not_network));
	}
}
