/*
 * Handles the server reply that supplies WXPayParams for OrderPreviewCompleteActivity. Both
 * outcomes hide the loading view first. On success it starts WXPayEntryActivity for a result with
 * request code 1, then launches WxPayLauncher with the first WXPayParams in the datasource. An
 * unsuccessful reply toasts its own message, and exceptions show a fixed failure toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.wxapi.pay.WxPayLauncher;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

class WxPayCallback2 implements ResponseHandler {
    final OrderPreviewCompleteActivity activity;

    WxPayCallback2(OrderPreviewCompleteActivity orderpreviewcompleteactivity)
    {
        activity = orderpreviewcompleteactivity;
    }

    @Override
    public void showError(String s)
    {
        activity.llytLoading.setVisibility(View.GONE);
        ToastUtils.show("\u5FAE\u4FE1\u652F\u4ED8\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5\uFF01");
    }

    @Override
    public void showResult(String s)
    {
        activity.llytLoading.setVisibility(View.GONE);
        try
        {
            ActionValue actionvalue = (ActionValue)(new Gson()).fromJson(s, new WxPayParamsTypeToken(this).getType());
            if(actionvalue.isSuccess())
            {
                Intent intent = new Intent(activity.context, WXPayEntryActivity.class);
                // The entry activity is started before the launcher runs, and request code 1
                // identifies its result in onActivityResult.
                activity.startActivityForResult(intent, 1);
                (new WxPayLauncher(activity.context, (WXPayParams)actionvalue.getDatasource().get(0))).launch();
                return;
            }
            ToastUtils.show(actionvalue.getMessage());
        }
        catch(Exception exception)
        {
            ToastUtils.show("\u5FAE\u4FE1\u652F\u4ED8\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5\uFF01");
        }
    }
}
