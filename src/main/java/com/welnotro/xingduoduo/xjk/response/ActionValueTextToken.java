/*
 * Holds ActionValueT<String> as a reflective Type for Gson.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class ActionValueTextToken extends TypeToken<ActionValueT<String>> {

}
