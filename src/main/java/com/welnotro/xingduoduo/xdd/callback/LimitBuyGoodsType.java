/*
 * Captures ActionValue<LimitBuyGoods> as a runtime Type so Gson keeps the nested element class.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LimitBuyGoods;

class LimitBuyGoodsType extends TypeToken<ActionValue<LimitBuyGoods>> {
}
