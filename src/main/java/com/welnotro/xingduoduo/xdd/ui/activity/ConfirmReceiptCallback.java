/*
 * Handles the server reply to a receipt confirmation on OrderDetailActivity, in the same shape as
 * the cancel flow: the server message is toasted, success sets result code 4 and reloads the
 * detail, and each failure path hides llytLoading.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class ConfirmReceiptCallback implements ResponseHandler {
  private final OrderDetailActivity activity;

  ConfirmReceiptCallback(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void showResult(String result) {
    try {
      Gson gson = new Gson();
      ActionValue actionValue = gson.fromJson(result, ActionValue.class);
      if (actionValue != null) {
        ToastUtils.show(actionValue.getMessage());
        if (actionValue.isSuccess()) {
          activity.setResult(4);
          // llytLoading is left visible here and stays up across loadOrderDetail.
          activity.loadOrderDetail();
        } else {
          activity.llytLoading.setVisibility(View.GONE);
        }
      } else {
        // A null parse, which Gson gives for an empty body, falls back to the fixed confirm-failed
        // toast.
        ToastUtils.show("确认收货失败");
        activity.llytLoading.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show("确认收货失败");
      activity.llytLoading.setVisibility(View.GONE);
    }
  }

  @Override public void showError(String error) {
    ToastUtils.show("确认收货失败");
    activity.llytLoading.setVisibility(View.GONE);
  }
}
