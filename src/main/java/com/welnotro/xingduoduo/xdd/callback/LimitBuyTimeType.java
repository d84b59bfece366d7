/*
 * Lets Gson see the full type ActionValue<LimitBuyTime>, which a class literal would erase.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LimitBuyTime;

class LimitBuyTimeType extends TypeToken<ActionValue<LimitBuyTime>> {

}
