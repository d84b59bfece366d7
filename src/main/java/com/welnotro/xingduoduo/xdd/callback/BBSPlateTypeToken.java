/*
 * Carries the generic type ActionValue<BBSPlate> that BBSPlateCallback gives to Gson.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

class BBSPlateTypeToken extends com.google.gson.reflect.TypeToken<ActionValue<BBSPlate>> {
}
