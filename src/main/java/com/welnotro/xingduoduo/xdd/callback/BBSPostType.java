/*
 * Captures ActionValue<BBSPost> as a runtime Type for Gson, since erasure drops the argument.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

class BBSPostType extends TypeToken<ActionValue<BBSPost>> {

}
