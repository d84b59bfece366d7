/*
 * Main-thread Handler for OrderPreviewActivity's Alipay result, using the activity's totalPrice
 * field as the paid flag ("1" or "0"). Message what 1 parses the SDK result string and, on
 * success, reports the payment to the server through ApiClient with an AliPayStatusCallback on the
 * activity's handler. Message what 5006 toasts the message of the ActionValue it carries, then
 * breaks to the code after the switch, which logs analytics, dismisses the dialog when the flag is
 * "1", and finishes the activity.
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

class OrderPreviewHandler extends Handler {
    final OrderPreviewActivity activity;

    OrderPreviewHandler(OrderPreviewActivity orderpreviewactivity)
    {
        super();
        activity = orderpreviewactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        default:
            // Unknown codes return here and case 1 returns too, so only 5006 reaches the analytics
            // and finish steps below the switch.
            return;

        case 1:
            PayResult payresult = new PayResult((String)message.obj);
            payresult.parseResult();
            try
            {
                // Needs both the literal status "9000" and the parsed success flag; otherwise the
                // memo is shown and the flag becomes "0".
                if(payresult.resultStatus.equals("9000") && payresult.success)
                {
                    ToastUtils.show("\u652F\u4ED8\u6210\u529F");
                    activity.totalPrice = "1";
                    ApiClient.getInstance().updateOrderStatus(activity.context, new AliPayStatusCallback(activity.handler), "/member!payorderApp.action?", activity.orderPay.getOrderId(), payresult.resultStatus);
                } else
                {
                    ToastUtils.show(payresult.getMemo());
                    activity.totalPrice = "0";
                }
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
            return;

        case 5006: 
            activity.aliPayStatus = (ActionValue)message.obj;
            ToastUtils.show(activity.aliPayStatus.getMessage());
            break;
        }
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("pay_way", "0");
        hashmap.put("channel", ChannelConfig.CHANNEL);
        MobclickAgent.onEvent(activity.context, "Submit_Order", hashmap);
        if(activity.totalPrice.equals("1"))
        {
            HashMap<String, String> hashmap1 = new HashMap<String, String>();
            hashmap1.put("pay_way", "\u652F\u4ED8\u5B9D");
            hashmap1.put("channel", ChannelConfig.CHANNEL);
            MobclickAgent.onEvent(activity.context, "pay", hashmap1);
            activity.dialog.dismiss();
        }
        // Runs whether or not payment succeeded, so every 5006 message closes the activity.
        activity.finish();
    }
}
