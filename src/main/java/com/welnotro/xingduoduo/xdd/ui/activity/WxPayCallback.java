/*
 * Handles the reply that prepares a WeChat payment: it parses ActionValue<WXPayParams>, opens
 * WXPayEntryActivity for a result with request code 1, then launches the payment with the first
 * parameters entry. Failures toast the server message or a generic WeChat failure text.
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

class WxPayCallback implements ResponseHandler {
    final OrderPayActivity activity;

    WxPayCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String result) {
        activity.llytLoading.setVisibility(View.GONE);
        try {
            ActionValue actionValue = (ActionValue) new Gson().fromJson(result, new WxPayTypeToken(this).getType());
            if (actionValue.isSuccess()) {
                // The entry screen is started before the launch call; the datasource needs at
                // least one element, and any exception here ends in the generic failure toast.
                Intent intent = new Intent(activity.context, WXPayEntryActivity.class);
                activity.startActivityForResult(intent, 1);
                new WxPayLauncher(activity.context, (WXPayParams) actionValue.getDatasource().get(0)).launch();
                return;
            }
            ToastUtils.show(actionValue.getMessage());
        } catch (Exception e) {
            ToastUtils.show("微信支付失败，请重试！");
        }
    }

    @Override
    public void showError(String result) {
        activity.llytLoading.setVisibility(View.GONE);
        ToastUtils.show("微信支付失败，请重试！");
    }
}
