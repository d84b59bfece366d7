package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.alipay.PayResult;
import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.wxapi.pay.WxPayLauncher;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionPayHandler;
import com.welnotro.xingduoduo.xdd.callback.AliPayStatusCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValuePay;
import com.welnotro.xingduoduo.xdd.model.OrderId;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

import java.util.HashMap;

/**
 * Built with the default Handler constructor, so its messages run on the thread that created it.
 * Every view update for the order screen happens here, keyed by msg.what.
 */
class OrderSubmitHandler extends Handler {

	OrderSubmitActivity activity;

	OrderSubmitHandler(OrderSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			ToastUtils.show("网络连接失败，请重试！");
			activity.llyt_loading.setVisibility(View.INVISIBLE);
			break;
		// 5003 carries the submit result. The first order id is read from it, and the checked
		// payment box decides the next step.
		case 5003:
			activity.submitResult = (ActionValue<OrderId>) msg.obj;
			if (activity.submitResult != null && activity.submitResult.isSuccess()) {
				if (activity.cb_order_pay_zhifubao.isChecked()) {// 使用支付宝付款
					activity.orderId = activity.submitResult.getDatasource().get(0).getOrderId();
					// Alipay path: the pay info is requested first, and the reply comes back to
					// activity.handler through ActionPayHandler.
					ApiClient.getInstance().payOrderStatus(activity,new ActionPayHandler(activity.handler), activity.orderId, "",
							"");
				} else if (activity.cb_order_pay_daofu.isChecked()) {// 货到付款
					ToastUtils.show(activity.submitResult.getMessage());
					activity.orderId = activity.submitResult.getDatasource().get(0).getOrderId();
					// The same pay_way goes to the event map and to the completion screen. This
					// path uses 1, 5006 uses 0 and OrderPayCallback2 uses 2.
					activity.payWay = 1;// 到付的pay_way==1
					HashMap<String,String> map=new HashMap<String,String>();
					map.put("pay_way", "1");
					map.put("channel", ChannelConfig.CHANNEL);
					MobclickAgent.onEvent(activity, "Submit_Order",map);
					OrderCompleteActivity.start(activity.context, activity.payWay, null, activity.goodsCount + "", activity.tv_order_submit_total.getText().toString(), activity.goodsCarts.get(0)
							.getCommonLogoPath(), activity.orderId);
					activity.finish();
				} else if (activity.cb_order_pay_wx.isChecked()) {// 微信支付
					activity.orderId = activity.submitResult.getDatasource().get(0).getOrderId();
					activity.payWithWeChat(activity.orderId);
				}
				// 更新商品数
				int goodsNumber = SessionStore.getInstance().getGoodsNumber() - activity.goodsCount;
				// Stored count minus the goods just submitted, e.g. 5 - 2 = 3. This runs for every
				// successful submit, whatever payment was picked.
				SessionStore.getInstance().saveGoodsNumber(goodsNumber);

			} else {
				ToastUtils.show(activity.submitResult != null ? activity.submitResult.getMessage() : "网络连接失败，请重试！");
			}
			// The loading view is hidden on both the success and the failure branch.
			activity.llyt_loading.setVisibility(View.INVISIBLE);
			break;
		case 5005:
			activity.payInfo = (ActionValuePay) msg.obj;
			if (activity.payInfo != null && activity.payInfo.isSuccess()) {
				activity.payDatasource = activity.payInfo.getDatasource();
				activity.handlePayInfo();
			} else {
				ToastUtils.show(activity.payInfo != null ? activity.payInfo.getMessage() : "网络连接失败，请重试！");
			}
			activity.llyt_loading.setVisibility(View.INVISIBLE);
			break;
		// 5006 opens the completion screen with pay_way 0. It passes the offline result through
		// and an empty order id.
		case 5006:
			activity.offlinePayResult = (ActionValue<Void>) msg.obj;
			ToastUtils.show(activity.offlinePayResult.getMessage());
			activity.payWay = 0;
			HashMap<String,String> map=new HashMap<String,String>();
			map.put("pay_way", "0");
			map.put("channel", ChannelConfig.CHANNEL);
			MobclickAgent.onEvent(activity, "Submit_Order",map);
			OrderCompleteActivity.start(activity.context, activity.payWay, activity.offlinePayResult, activity.goodsCount + "", activity.tv_order_submit_total.getText().toString(), activity.goodsCarts.get(0)
					.getCommonLogoPath(), "");
			activity.finish();
			break;
		// Posted by PayThread with the raw Alipay result string.
		case 1: {
			PayResult payResult = new PayResult((String) msg.obj);
			// 解析返回的结果信息
			payResult.parse();

			// Only status "9000" with success set is reported as paid. The order status update is
			// sent with the raw status either way. Any exception here is swallowed, so the update
			// is then skipped.
			try {
				// 判断此次支付ok了没
				if ("9000".equals(payResult.resultStatus) && payResult.success) {
					ToastUtils.show("支付成功");
				} else {
					ToastUtils.show(payResult.getMemo());
				}

				// 更新订单状态
				ApiClient.getInstance().updateOrderStatus(activity,new AliPayStatusCallback(activity.handler), "/member!payorderApp.action?", activity.orderId, payResult.resultStatus);
			} catch (Exception e) {
			}

			break;
		}
		// WXPayEntryActivity is started for result with request code 1 before the first WeChat
		// params entry is launched.
		case 9022: {
			activity.wxPayResult = (ActionValue<WXPayParams>) msg.obj;
			if (activity.wxPayResult.isSuccess()) {
				Intent dialogIntent = new Intent(activity, WXPayEntryActivity.class);
				activity.startActivityForResult(dialogIntent, 1);
				WxPayLauncher payLauncher = new WxPayLauncher(activity, activity.wxPayResult.getDatasource().get(0));
				payLauncher.launch();
			} else {
				ToastUtils.show(activity.wxPayResult.getMessage());
			}
			break;
		}
		// Handled the same way as 2: a network toast and the loading view hidden.
		case 9023:
			ToastUtils.show("网络连接失败，请重试！");
			activity.llyt_loading.setVisibility(View.INVISIBLE);
			break;
		}

	}

}
