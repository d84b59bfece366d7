/*
 * Supplies Gson with the full type ActionValue<BBSPostNearby>, which a class literal cannot
 * express.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPostNearby;

class BBSPostNearbyType extends TypeToken<ActionValue<BBSPostNearby>> {

}
