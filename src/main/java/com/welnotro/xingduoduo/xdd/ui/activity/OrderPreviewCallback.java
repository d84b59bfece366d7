/*
 * Handles the order-preview reply: it hides the loading view, parses ActionValueT<OrderPreview>,
 * and shows a usable preview through displayPreview. A rejected preview toasts and may close the
 * screen, while a parse error or request error always sends the user back.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.OrderPreview;

class OrderPreviewCallback implements ResponseHandler {
    final OrderPreviewActivity activity;

    OrderPreviewCallback(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String result) {
        activity.llytLoading.setVisibility(View.GONE);
        try {
            ActionValueT<OrderPreview> actionValue = new Gson().fromJson(result, new OrderPreviewTypeToken(this).getType());
            // A preview is rejected when the reply failed, has no datasource, or totals zero
            // items; e.g. success with a total quantity of 0 and another message toasts and stays,
            // with coupon state cleared.
            if (!actionValue.isSuccess() || actionValue.getDatasource() == null || (actionValue.getDatasource()).getTotalQuantity() == 0) {
                ToastUtils.show(actionValue.getMessage());
                // The screen closes only on a failed reply or on the exact over-limit message
                // text.
                if (!actionValue.isSuccess() || actionValue.getMessage().equals("超过最大购买数量！")) {
                    activity.finish();
                }
                activity.coupons = null;
                activity.memberCouponsId = "";
                return;
            }
            activity.orderPreview =  (actionValue.getDatasource());
            activity.displayPreview(activity.orderPreview);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logException((Throwable) e);
            ToastUtils.show("订单预览失败，请重试！！");
            activity.onBackPressed();
        }
    }

    @Override
    public void showError(String result) {
        activity.llytLoading.setVisibility(View.GONE);
        Logger.logError(result);
        ToastUtils.show("订单预览失败，请重试！");
        activity.onBackPressed();
    }
}
