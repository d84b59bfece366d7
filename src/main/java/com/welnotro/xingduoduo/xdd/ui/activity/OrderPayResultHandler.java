/*
 * Handles payment messages on the activity's handler: what 1 carries the raw Alipay result string,
 * and what 5006 carries an ActionValue with a status message. A verified success reports to the
 * server and sets defaultPayment to "1", which the 5006 branch reads to decide whether to leave
 * the screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.alipay.PayResult;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.AliPayStatusCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

import java.util.HashMap;
import java.util.Map;

class OrderPayResultHandler extends Handler {
    final OrderPayActivity activity;

    OrderPayResultHandler(OrderPayActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // Success needs both resultStatus "9000" and a verified result; anything else
                // shows the PayResult message and sets defaultPayment to "0".
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.parse();
                try {
                    if (payResult.resultStatus.equals("9000") && payResult.verified) {
                        ToastUtils.show("支付成功");
                        // The order id and the result status go to the server through ApiClient;
                        // defaultPayment is set only after the request is issued.
                        ApiClient.getInstance().updateOrderStatus(activity.context, new AliPayStatusCallback(activity.payHandler), "/member!payorderApp.action?", activity.orderPay.getOrderId(), payResult.resultStatus);
                        activity.defaultPayment = "1";
                        return;
                    }
                    ToastUtils.show(payResult.getMessage());
                    activity.defaultPayment = "0";
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5006:
                activity.payStatusValue = (ActionValue) msg.obj;
                ToastUtils.show(activity.payStatusValue.getMessage());
                // Logs Submit_Order with pay_way "0"; then, when defaultPayment is "1", typeFrom 1
                // sets result code 2 and finishes, typeFrom 0 opens the order detail, and anything
                // else stays.
                Map<String, String> aliMap = new HashMap<>();
                aliMap.put("pay_way", "0");
                aliMap.put("channel", ChannelConfig.CHANNEL);
                MobclickAgent.onEvent(activity.context, "Submit_Order", aliMap);
                if (activity.typeFrom == 1 && activity.defaultPayment.equals("1")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("pay_way", "支付宝");
                    params.put("channel", ChannelConfig.CHANNEL);
                    MobclickAgent.onEvent(activity.context, "pay", params);
                    activity.setResult(2);
                    activity.finish();
                    return;
                } else if (activity.typeFrom == 0 && activity.defaultPayment.equals("1")) {
                    OrderDetailActivity.start(activity.context, activity.orderPay.getOrderId());
                    activity.finish();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
