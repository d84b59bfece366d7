/*
 * Gson type token for ActionValue<User>, the generic type UserProfileHandler parses profiles into.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

class UserProfileTypeToken extends TypeToken<ActionValue<User>> {


}
