/*
 * Handles the payment-info reply for OrderDetailActivity: the JSON is parsed as an ActionValueT of
 * OrderPay, and on success the result is stored and OrderPayActivity is opened for result,
 * carrying the name, phone and address currently shown.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.OrderPay;

class OrderPayCallback implements ResponseHandler {
  private final OrderDetailActivity activity;

  OrderPayCallback(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void showResult(String result) {
    // Hiding the loading layout before parsing means every outcome, including exceptions, leaves
    // it gone.
    activity.llytLoading.setVisibility(View.GONE);
    try {
      Gson gson = new Gson();
      ActionValueT<OrderPay> actionValue =
          gson.fromJson(result, new OrderPayTypeToken(this).getType());
      if (actionValue.isSuccess()) {
        // With ActionValueT the datasource is taken directly as one OrderPay, not as an element of
        // a list as with ActionValue in the other callbacks.
        activity.orderPay = actionValue.getDatasource();
        // Name, phone and address are read from the detail screen's TextViews, so they carry
        // exactly what is displayed.
        OrderPayActivity.startForResult(activity.context, activity.orderPay,
            activity.tvName.getText().toString(), activity.tvPhone.getText().toString(),
            activity.tvAddress.getText().toString(), 1, 1);
      } else {
        ToastUtils.show(actionValue.getMessage());
      }
    } catch (Exception e) {
      e.printStackTrace();
      Logger.error(e);
      ToastUtils.show("获取支付信息失败，请重试！");
    }
  }

  @Override public void showError(String error) {
    activity.llytLoading.setVisibility(View.GONE);
    ToastUtils.show("获取支付信息失败，请重试！");
  }
}
