/*
 * Gives Gson the generic type ActionValueT<String> as a runtime Type.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class ActionValueMessageToken extends TypeToken<ActionValueT<String>> {

}
