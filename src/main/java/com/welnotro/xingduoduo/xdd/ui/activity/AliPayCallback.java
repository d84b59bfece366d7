/*
 * Handles the server reply that prepares an Alipay payment: it hides the loading view, parses the
 * reply into an ActionValuePay, and on success stores the returned pay info on the activity and
 * calls payByAlipay. Any failure shows a toast and leaves the user on the screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValuePay;

class AliPayCallback implements ResponseHandler {
    final OrderPayActivity activity;

    AliPayCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String result) {
        activity.llytLoading.setVisibility(View.GONE);
        try {
            ActionValuePay actionValue = new Gson().fromJson(result, ActionValuePay.class);
            // An unsuccessful reply shows the server's own message and returns before any payment
            // starts.
            if (actionValue == null || !actionValue.isSuccess()) {
                ToastUtils.show(actionValue.getMessage());
                return;
            }
            activity.payInfo = actionValue.getDatasource();
            activity.payByAlipay();
        } catch (Exception e) {
            ToastUtils.show("支付宝支付失败，请重试！");
        }
    }

    @Override
    public void showError(String result) {
        activity.llytLoading.setVisibility(View.GONE);
        ToastUtils.show("支付宝支付失败，请重试！");
    }
}
