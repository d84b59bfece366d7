/*
 * Gson type token for ActionValue<BBSPost>, keeping the element type that erasure drops.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

class BBSPostTypeToken extends TypeToken<ActionValue<BBSPost>> {


}
