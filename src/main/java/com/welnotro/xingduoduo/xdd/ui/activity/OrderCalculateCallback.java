package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.OrderCalculate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the activity's message, success flag and OrderCalculate from the calculation reply.
 */
class OrderCalculateCallback implements ResponseHandler {

	OrderSubmitActivity activity;

	OrderCalculateCallback(OrderSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showResult(String content) {
		Logger.debug(content);
		try {
			// The opt getters return null, "" or false for missing keys. A reply without "success"
			// therefore takes the failure path and closes the screen.
			JSONObject jsonObject = new JSONObject(content);
			JSONObject obj = jsonObject.optJSONObject("datasource");
			activity.message = jsonObject.optString("message");
			activity.success = jsonObject.optBoolean("success");
			if (activity.success) {
				activity.orderCalculate = new Gson().fromJson(obj.toString(), OrderCalculate.class);
				activity.applyOrderCalculate(activity.orderCalculate);
			} else {
				ToastUtils.show(activity.message);
				activity.finish();
			}

		} catch (JSONException e1) {
			// Malformed JSON is logged and takes the failure path; the loading view below is still hidden.
			e1.printStackTrace();
			activity.success = false;
			activity.finish();
		}
		activity.llyt_loading.setVisibility(View.GONE);
	}

	@Override
	public void showError(String content) {
		Logger.error(content);
		activity.llyt_loading.setVisibility(View.GONE);
	}

}
