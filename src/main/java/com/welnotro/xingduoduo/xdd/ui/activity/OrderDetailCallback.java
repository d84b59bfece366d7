/*
 * Parses the order-detail JSON, binds the first Order in the datasource to OrderDetailActivity,
 * and closes the activity after a toast on any failure.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Order;

class OrderDetailCallback implements ResponseHandler {
  private final OrderDetailActivity activity;

  OrderDetailCallback(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showResult(String result) {
    // Hiding the loading layout first means every outcome below, including the exception path,
    // leaves it gone.
    activity.llytLoading.setVisibility(View.GONE);
    try {
      ActionValue<Order> actionValue =
          new Gson().fromJson(result, new OrderDetailTypeToken(this).getType());
      if (actionValue.isSuccess()) {
        // An empty datasource throws here and is caught below, which closes the screen with the
        // fetch-failed toast.
        activity.order = actionValue.getDatasource().get(0);
        activity.bindOrder(activity.order);
      } else {
        ToastUtils.show(actionValue.getMessage());
        activity.finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show("获取订单信息失败,请重试！");
      activity.finish();
    }
  }

  @Override
  public void showError(String error) {
    ToastUtils.show("获取订单信息失败,请重试！");
    activity.finish();
  }
}
