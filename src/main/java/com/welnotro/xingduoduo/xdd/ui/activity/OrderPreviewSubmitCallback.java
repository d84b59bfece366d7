/*
 * Handles the order-submit reply: on success it stores the returned OrderPay on the activity and
 * calls handleOrderCreated; otherwise it toasts the server message. A request error only hides the
 * loading view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.OrderPay;

class OrderPreviewSubmitCallback implements ResponseHandler {
    final OrderPreviewActivity activity;

    OrderPreviewSubmitCallback(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String result) {
        activity.llytLoading.setVisibility(View.GONE);
        try {
            ActionValueT actionValue = new Gson().fromJson(result, new OrderPreviewSubmitTypeToken(this).getType());
            if (actionValue.isSuccess()) {
                ToastUtils.show(actionValue.getMessage());
                activity.orderPay = (OrderPay) actionValue.getDatasource();
                // For orderType 0 the stored goods count drops by the previewed quantity, e.g. 5
                // stored and 2 ordered leaves 3; this needs orderPreview set by an earlier preview
                // reply.
                if (activity.orderType == 0) {
                    SessionStore.getInstance().saveGoodsNumber(SessionStore.getInstance().getGoodsNumber() - activity.orderPreview.getTotalQuantity());
                }
                activity.handleOrderCreated(activity.orderPay);
                return;
            }
            ToastUtils.show(actionValue.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logException((Throwable) e);
            ToastUtils.show("订单提交失败，请重试！！");
        }
    }

    @Override
    public void showError(String result) {
        activity.llytLoading.setVisibility(View.GONE);
    }
}
