/*
 * Captures ActionValue<OrderSimple> as a runtime Type so Gson deserializes the payload into
 * OrderSimple.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;

class OrderSimpleType extends TypeToken<ActionValue<OrderSimple>> {

}
