/*
 * Gson type token for ActionValue<OrderId>, holding the element type OrderIdHandler parses into.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.OrderId;

class OrderIdTypeToken extends TypeToken<ActionValue<OrderId>> {


}
