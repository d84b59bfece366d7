/*
 * Handles a server reply parsed as ActionValue<AliPayStatus>: it logs the JSON, toasts the reply's
 * message, records a Submit_Order analytics event, and then, when defaultPayment is "1", leaves
 * the pay screen by a route chosen by typeFrom.
 */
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

import java.util.HashMap;
import java.util.Map;

class OrderPayHttpCallback extends RequestCallBack<String> {
    final OrderPayActivity activity;

    OrderPayHttpCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    public void onFailure(HttpException error, String msg) {
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        Logger.logJson(responseInfo.result);
        try {
            // Parsing and the toast come first, so a reply that fails to parse skips the analytics
            // events and ends in the generic failure toast.
            ToastUtils.show(((ActionValue) new Gson().fromJson(responseInfo.result, new AliPayStatusTypeToken3(this).getType())).getMessage());
            Map<String, String> aliMap = new HashMap<>();
            aliMap.put("pay_way", "2");
            aliMap.put("channel", ChannelConfig.CHANNEL);
            MobclickAgent.onEvent(activity.context, "Submit_Order", aliMap);
            // typeFrom 1 logs a pay event and returns result code 2 to the caller; typeFrom 0
            // opens the order's detail screen; any other value, or a defaultPayment other than
            // "1", keeps the screen open.
            if (activity.typeFrom == 1 && activity.defaultPayment.equals("1")) {
                Map<String, String> params = new HashMap<>();
                params.put("pay_way", "支付宝");
                params.put("channel", ChannelConfig.CHANNEL);
                MobclickAgent.onEvent(activity.context, "pay", params);
                activity.setResult(2);
                activity.finish();
            } else if (activity.typeFrom == 0 && activity.defaultPayment.equals("1")) {
                OrderDetailActivity.start(activity.context, activity.orderPay.getOrderId());
                activity.finish();
            }
        } catch (Exception e) {
            ToastUtils.show("支付失败，请重试!");
        }
    }
}
