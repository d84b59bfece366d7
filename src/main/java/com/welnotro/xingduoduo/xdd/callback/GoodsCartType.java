/*
 * Preserves the parameterized type ActionValue<GoodsCart> at runtime so Gson can populate its
 * payload.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

class GoodsCartType extends TypeToken<ActionValue<GoodsCart>> {

}
