/*
 * Gson type token for ActionValue<BBSReplyMe>, preserving the generic element type at runtime.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSReplyMe;

class BBSReplyMeTypeToken extends TypeToken<ActionValue<BBSReplyMe>> {


}
