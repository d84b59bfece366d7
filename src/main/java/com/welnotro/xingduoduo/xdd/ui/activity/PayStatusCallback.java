/*
 * xUtils request callback that reads a payment status reply for OrderPreviewCompleteActivity.
 * onSuccess logs the body, parses it with Gson into ActionValue<AliPayStatus> through
 * AliPayStatusTypeToken4, toasts its message and sets statusCode to "1" or "0"; a success also
 * sets payStatus. It then logs analytics and, on success, closes the payment dialog and shows the
 * order info. Parse errors show a fixed failure toast, and onFailure does nothing.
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

class PayStatusCallback extends RequestCallBack<String> {
    final OrderPreviewCompleteActivity activity;

    PayStatusCallback(OrderPreviewCompleteActivity orderpreviewcompleteactivity)
    {
        super();
        activity = orderpreviewcompleteactivity;
    }

    @Override
    public void onFailure(HttpException httpexception, String s)
    {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo)
    {
        Logger.log(responseinfo.result);
        try
        {
            // The anonymous type token keeps the AliPayStatus type argument, which a plain class
            // literal would lose.
            ActionValue actionvalue = (ActionValue)(new Gson()).fromJson(responseinfo.result, new AliPayStatusTypeToken4(this).getType());
            ToastUtils.show(actionvalue.getMessage());
            if(actionvalue.isSuccess())
            {
                activity.statusCode = "1";
                activity.payStatus = "1";
            } else
            {
                activity.statusCode = "0";
            }
            HashMap<String, String> hashmap = new HashMap<String, String>();
            // pay_way is "2" here, where both handler paths log "0" for the same event.
            hashmap.put("pay_way", "2");
            hashmap.put("channel", ChannelConfig.CHANNEL);
            MobclickAgent.onEvent(activity.context, "Submit_Order", hashmap);
            // Tests the value just set above, so this branch runs exactly when isSuccess was true.
            if(activity.statusCode.equals("1"))
            {
                HashMap<String, String> hashmap1 = new HashMap<String, String>();
                hashmap1.put("pay_way", "\u652F\u4ED8\u5B9D");
                hashmap1.put("channel", ChannelConfig.CHANNEL);
                MobclickAgent.onEvent(activity.context, "pay", hashmap1);
                activity.paymentDialog.dismiss();
                activity.showOrderInfo();
                return;
            }
        }
        catch(Exception exception)
        {
            ToastUtils.show("\u652F\u4ED8\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5!");
        }
    }
}
