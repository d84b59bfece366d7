/*
 * Gson type token for ActionValue<UserLevel>, used by UserLevelHandler to build typed levels.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

class UserLevelTypeToken extends TypeToken<ActionValue<UserLevel>> {


}
