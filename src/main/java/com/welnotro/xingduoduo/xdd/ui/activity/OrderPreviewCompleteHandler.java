/*
 * Main-thread Handler that runs the Alipay outcome for OrderPreviewCompleteActivity in two steps.
 * Message what 1 carries the SDK result string; on success it sets statusCode to "1" and reports
 * the payment to the server through ApiClient, with an AliPayStatusCallback bound to the
 * activity's handler. Message what 5006 must carry an ActionValue; it toasts its message, logs
 * analytics and, only while statusCode is "1", dismisses the payment dialog, sets payStatus and
 * shows the order info. statusCode is the state that links the two messages.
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

class OrderPreviewCompleteHandler extends Handler {
    final OrderPreviewCompleteActivity activity;

    OrderPreviewCompleteHandler(OrderPreviewCompleteActivity orderpreviewcompleteactivity)
    {
        super();
        activity = orderpreviewcompleteactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        default:
            return;

        case 1:
            PayResult payresult = new PayResult((String)message.obj);
            payresult.parseResult();
            try
            {
                // Both the literal status "9000" and the parsed success flag must hold; any other
                // result shows the memo and sets statusCode to "0", so a later 5006 message skips
                // the dialog dismissal.
                if(payresult.resultStatus.equals("9000") && payresult.success)
                {
                    ToastUtils.show("\u652F\u4ED8\u6210\u529F");
                    activity.statusCode = "1";
                    ApiClient.getInstance().updateOrderStatus(activity.context, new AliPayStatusCallback(activity.handler), "/member!payorderApp.action?", activity.orderPay.getOrderId(), payresult.resultStatus);
                } else
                {
                    ToastUtils.show(payresult.getMemo());
                    activity.statusCode = "0";
                }
            }
            catch(Exception exception)
            {
                // An exception here, for example a null resultStatus, is only printed, and
                // statusCode keeps its earlier value.
                exception.printStackTrace();
            }
            return;

        case 5006: 
            activity.aliPayStatus = (ActionValue)message.obj;
            ToastUtils.show(activity.aliPayStatus.getMessage());
            HashMap<String, String> hashmap = new HashMap<String, String>();
            hashmap.put("pay_way", "0");
            hashmap.put("channel", ChannelConfig.CHANNEL);
            MobclickAgent.onEvent(activity.context, "Submit_Order", hashmap);
            // Submit_Order is logged on every 5006 message, but the pay event only when the Alipay
            // step left statusCode at "1".
            if(activity.statusCode.equals("1"))
            {
                HashMap<String, String> hashmap1 = new HashMap<String, String>();
                hashmap1.put("pay_way", "\u652F\u4ED8\u5B9D");
                hashmap1.put("channel", ChannelConfig.CHANNEL);
                MobclickAgent.onEvent(activity.context, "pay", hashmap1);
                activity.paymentDialog.dismiss();
                activity.payStatus = "1";
                activity.showOrderInfo();
                return;
            }
            break;
        }
    }
}
