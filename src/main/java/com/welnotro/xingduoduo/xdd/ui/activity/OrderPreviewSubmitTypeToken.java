/*
 * Captures the generic type ActionValueT<OrderPay> for Gson in OrderPreviewSubmitCallback; the
 * stored callback plays no part in getType().
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.OrderPay;

class OrderPreviewSubmitTypeToken extends TypeToken<ActionValueT<OrderPay>> {
    final OrderPreviewSubmitCallback callback;

    OrderPreviewSubmitTypeToken(OrderPreviewSubmitCallback callback) {
        this.callback = callback;
    }
}
