/*
 * Gson type token for ActionValueT<UserReward>, the single-object wrapper that UserRewardHandler
 * expects.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.UserReward;

class UserRewardTypeToken extends TypeToken<ActionValueT<UserReward>> {


}
