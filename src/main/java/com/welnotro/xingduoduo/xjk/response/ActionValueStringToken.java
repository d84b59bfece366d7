/*
 * Supplies the erased-safe Type ActionValueT<String> to Gson deserialization.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class ActionValueStringToken extends TypeToken<ActionValueT<String>> {

}
