/*
 * Gson type token for ActionValue<User>, used by UserInfoHandler when parsing user data.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

class UserTypeToken extends TypeToken<ActionValue<User>> {


}
