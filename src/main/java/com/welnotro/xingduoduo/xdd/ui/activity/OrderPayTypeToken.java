/*
 * Captures ActionValueT of OrderPay as a generic type, so the Gson call in OrderPayCallback builds
 * a typed OrderPay datasource.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.OrderPay;

class OrderPayTypeToken extends TypeToken<ActionValueT<OrderPay>> {
  private final OrderPayCallback callback;

  OrderPayTypeToken(OrderPayCallback callback) {
    this.callback = callback;
  }
}
