/*
 * Handles the server reply that supplies an Alipay order string for OrderPreviewCompleteActivity.
 * Both showError and showResult hide the activity's loading view first. A successful
 * ActionValuePay has its datasource stored in orderString before startAlipayPayment is called.
 * Failures and parse errors only show a toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValuePay;

class AlipayCallback implements ResponseHandler {
    final OrderPreviewCompleteActivity activity;

    AlipayCallback(OrderPreviewCompleteActivity orderpreviewcompleteactivity)
    {
        activity = orderpreviewcompleteactivity;
    }

    @Override
    public void showError(String s)
    {
        activity.llytLoading.setVisibility(View.GONE);
        ToastUtils.show("\u652F\u4ED8\u5B9D\u652F\u4ED8\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5\uFF01");
    }

    @Override
    public void showResult(String s)
    {
        activity.llytLoading.setVisibility(View.GONE);
        try
        {
            ActionValuePay actionvaluepay = (new Gson()).fromJson(s, ActionValuePay.class);
            if(actionvaluepay != null && actionvaluepay.isSuccess())
            {
                activity.orderString = actionvaluepay.getDatasource();
                activity.startAlipayPayment();
                return;
            }
            // Reached when the parse gives null or isSuccess is false; a null result throws on
            // getMessage, so the catch shows its fixed failure toast instead.
            ToastUtils.show(actionvaluepay.getMessage());
        }
        catch(Exception exception)
        {
            ToastUtils.show("\u652F\u4ED8\u5B9D\u652F\u4ED8\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5\uFF01");
        }
    }
}
