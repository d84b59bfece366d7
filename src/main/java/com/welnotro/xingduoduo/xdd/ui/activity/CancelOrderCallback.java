/*
 * Handles the server reply to an order cancellation on OrderDetailActivity: the server message is
 * toasted, success sets result code 4 and reloads the order detail, and every failure path hides
 * llytLoading.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class CancelOrderCallback implements ResponseHandler {
  private final OrderDetailActivity activity;

  CancelOrderCallback(OrderDetailActivity activity) {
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
          // llytLoading is not hidden on this branch, so it stays up while loadOrderDetail runs.
          activity.loadOrderDetail();
        } else {
          activity.llytLoading.setVisibility(View.GONE);
        }
      } else {
        ToastUtils.show("取消订单失败");
        activity.llytLoading.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show("取消订单失败");
      activity.llytLoading.setVisibility(View.GONE);
    }
  }

  @Override public void showError(String error) {
    activity.llytLoading.setVisibility(View.GONE);
    ToastUtils.show("取消订单失败");
  }
}
