/*
 * Preserves the parameterized type ActionValue<Order> at runtime for Gson deserialization.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Order;

class OrderType extends TypeToken<ActionValue<Order>> {

}
