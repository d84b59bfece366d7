/*
 * Gives Gson the full parameterized type ActionValue<BBSUserNearby> for deserializing nested
 * payload fields.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSUserNearby;

class BBSUserNearbyType extends TypeToken<ActionValue<BBSUserNearby>> {

}
