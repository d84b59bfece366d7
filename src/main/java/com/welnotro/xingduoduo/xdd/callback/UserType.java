/*
 * Captures the parameterized type ActionValue<User> at runtime for Gson deserialization.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

class UserType extends TypeToken<ActionValue<User>> {

}
