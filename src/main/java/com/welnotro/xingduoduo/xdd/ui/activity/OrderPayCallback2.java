package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

import java.util.HashMap;

/**
 * Handles the payment status reply for pay_way 2. It shows the server message, reports the
 * Submit_Order event, opens the completion screen and closes this one.
 */
class OrderPayCallback2 extends RequestCallBack<String> {

	OrderSubmitActivity activity;

	OrderPayCallback2(OrderSubmitActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		Logger.debug(responseInfo.result);
		// A failure in parsing or in any step below shows the retry toast and leaves this screen
		// open.
		try {
			// The type token keeps the ActionValue<AliPayStatus> type argument available to Gson.
			ActionValue<AliPayStatus> responseInfo2 = new Gson().fromJson(responseInfo.result, new AliPayStatusTypeToken5(this).getType());
			ToastUtils.show(responseInfo2.getMessage());
			activity.payWay = 2;
			HashMap<String,String> map=new HashMap<String,String>();
			map.put("pay_way", "2");
			map.put("channel", ChannelConfig.CHANNEL);
			MobclickAgent.onEvent(activity, "Submit_Order",map);
			Logger.error("支付方式：" + activity.payWay);
			OrderCompleteActivity.start(activity.context, activity.payWay, responseInfo2, activity.goodsCount + "", activity.tv_order_submit_total.getText().toString(), activity.goodsCarts.get(0)
					.getCommonLogoPath(), "");
			activity.finish();
		} catch (Exception e2) {
			ToastUtils.show("支付失败，请重试!");
		}
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {

	}

}
