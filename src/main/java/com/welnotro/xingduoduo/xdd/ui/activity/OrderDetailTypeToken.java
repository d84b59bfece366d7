/*
 * Captures ActionValue of Order as a generic type, so the Gson call in OrderDetailCallback yields
 * Order elements in the datasource list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Order;

class OrderDetailTypeToken extends TypeToken<ActionValue<Order>> {
  private final OrderDetailCallback callback;

  OrderDetailTypeToken(OrderDetailCallback callback) {
    this.callback = callback;
  }
}
