/*
 * Reports the outcome of an Alipay status request: the JSON reply is parsed into an ActionValue of
 * AliPayStatus and its message is toasted, and a successful reply refreshes the OrderInfoActivity
 * and sets result code 4.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

class AliPayStatusCallback extends RequestCallBack<String> {
  private final OrderInfoActivity activity;

  AliPayStatusCallback(OrderInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(ResponseInfo<String> responseInfo) {
    Logger.debug(responseInfo.result);
    try {
      Gson gson = new Gson();
      ActionValue<AliPayStatus> actionValue =
          gson.fromJson(responseInfo.result, new AliPayStatusTypeToken2(this).getType());
      ToastUtils.show(actionValue.getMessage());
      if (actionValue.isSuccess()) {
        activity.refreshOrder();
        activity.setResult(4);
      }
    } catch (Exception e) {
      ToastUtils.show("支付失败，请重试!");
    }
  }

  @Override public void onFailure(HttpException error, String msg) {

  }
}
