/*
 * Main-thread dispatcher for OrderInfoActivity, keyed on msg.what: reply cases store the reply
 * object on an activity field and toast the server message, then bind or refresh the order, open a
 * payment flow, or finish the screen. Alipay results (what 1) are parsed, toasted and reported
 * back to the server with the order id. Most cases end by hiding llyt_loading, and values that
 * match no case are ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.alipay.PayResult;
import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.wxapi.pay.WxPayLauncher;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.AliPayStatusCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValuePay;
import com.welnotro.xingduoduo.xdd.model.Order;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

class OrderInfoHandler extends Handler {
  private final OrderInfoActivity activity;

  OrderInfoHandler(OrderInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 5005: // payment parameters received
        activity.payValue = (ActionValuePay) msg.obj;
        // On success the payment datasource is kept in payParams before the options are shown; a
        // null reply shows no toast but still hides loading.
        if (activity.payValue != null && activity.payValue.isSuccess()) {
          activity.payParams = activity.payValue.getDatasource();
          activity.showPaymentOptions();
        } else if (activity.payValue != null) {
          ToastUtils.show(activity.payValue.getMessage());
        }
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;
      case 1: // Alipay result
        PayResult pResult = new PayResult((String) msg.obj);
        if (pResult != null) {
          pResult.parseResult();
          // Success needs both resultStatus "9000" and the parsed success flag; anything else
          // toasts the memo from the Alipay result.
          if (pResult.resultStatus.equals("9000") && pResult.success) {
            ToastUtils.show("支付成功");
          } else {
            ToastUtils.show(pResult.getMemo());
          }
          // resultStatus is sent on every outcome, success or not, and the reply goes to the
          // AliPayStatusCallback from the callback package, built on activity.handler.
          ApiClient.getInstance()
              .updateOrderStatus(activity, new AliPayStatusCallback(activity.handler), "/member!payorderApp.action?", activity.orderId,
                  pResult.resultStatus);
        }
        break;
      case 5007:
        activity.deleteValue = (ActionValue) msg.obj;
        // On failure any message is toasted and loading is hidden; on success refreshOrder is
        // called and the loading layout is left visible.
        if (activity.deleteValue == null || !activity.deleteValue.isSuccess()) {
          if (activity.deleteValue != null) {
            ToastUtils.show(activity.deleteValue.getMessage());
          }
          activity.llyt_loading.setVisibility(View.INVISIBLE);
        } else {
          activity.refreshOrder();
        }
        break;
      case 5008:
        activity.remindValue = (ActionValue) msg.obj;
        // Only success sets result code 4 and refreshes; a null reply skips the toast but still
        // hides loading.
        if (activity.remindValue != null
            && activity.remindValue.isSuccess()) {
          ToastUtils.show(activity.remindValue.getMessage());
          activity.setResult(4);
          activity.refreshOrder();
        } else if (activity.remindValue != null) {
          ToastUtils.show(activity.remindValue.getMessage());
        }
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;
      case 6:
        ToastUtils.show("网络连接错误，请重试！");
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;

      case 5006:
        // A successful reply refreshes the order and sets result code 4; unlike most cases,
        // llyt_loading is left as it is.
        activity.statusValue = (ActionValue) msg.obj;
        ToastUtils.show(activity.statusValue.getMessage());
        if (activity.statusValue.isSuccess()) {
          activity.refreshOrder();
          activity.setResult(4);
        }
        break;

      case 2: // loading the order failed
        activity.llyt_network_error.setVisibility(View.VISIBLE);
        activity.sv_order_info.setVisibility(View.INVISIBLE);
        activity.llyt_order_info_bottom.setVisibility(View.INVISIBLE);
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;

      case 0: // order loaded

        activity.actionValue = (ActionValue) msg.obj;

        if (activity.actionValue != null && activity.actionValue.isSuccess()) {
          // Only the first datasource element is bound; a null or failed reply closes the
          // activity, with a toast only when there is a reply to take a message from.
          activity.order = (Order) activity.actionValue.getDatasource().get(0);

          activity.bindOrder(activity.order);
        } else {
          if (activity.actionValue != null) {
            ToastUtils.show(activity.actionValue.getMessage());
          }
          activity.finish();
        }
        // These resets run on both branches, including right after finish: the order views and
        // bottom bar are shown and the error layout is hidden.
        activity.llyt_network_error.setVisibility(View.INVISIBLE);
        activity.sv_order_info.setVisibility(View.VISIBLE);
        activity.llyt_order_info_bottom.setVisibility(View.VISIBLE);
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;

      case 9022: // WeChat pay parameters received
        activity.wxPayValue = (ActionValue) msg.obj;
        if (activity.wxPayValue.isSuccess()) {
          // WXPayEntryActivity is started for result with request code 1 before WxPayLauncher
          // launches with the first datasource element as WXPayParams; a failed reply only toasts,
          // and loading is not hidden in this case.
          Intent intent2 = new Intent(activity, WXPayEntryActivity.class);
          activity.startActivityForResult(intent2, 1);
          new WxPayLauncher(activity,
              (WXPayParams) activity.wxPayValue.getDatasource().get(0)).launch();
        } else {
          ToastUtils.show(activity.wxPayValue.getMessage());
        }
        break;
      case 9023:
        ToastUtils.show("网络连接失败，请重试！");
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;
      case 5002:
        activity.receiptValue = (ActionValue) msg.obj;
        if (activity.receiptValue != null && activity.receiptValue.isSuccess()) {
          ToastUtils.show(activity.receiptValue.getMessage());
          // A confirmed receipt sets result code 2, not 4 as the other updates do, and closes the
          // screen; otherwise the screen stays open.
          activity.setResult(2);
          activity.finish();
        } else if (activity.receiptValue != null) {
          ToastUtils.show(activity.receiptValue.getMessage());
        }
        activity.llyt_loading.setVisibility(View.INVISIBLE);
        break;
    }
  }
}
