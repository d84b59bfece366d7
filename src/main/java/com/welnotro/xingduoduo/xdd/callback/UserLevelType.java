/*
 * Keeps ActionValue<UserLevel> as a runtime Type so Gson can build UserLevel payload objects.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

class UserLevelType extends TypeToken<ActionValue<UserLevel>> {

}
