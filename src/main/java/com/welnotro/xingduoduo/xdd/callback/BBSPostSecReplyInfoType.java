/*
 * Holds the generic type ActionValue<BBSPostSecReplyInfo> so Gson deserializes the payload into
 * that class.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPostSecReplyInfo;

class BBSPostSecReplyInfoType extends TypeToken<ActionValue<BBSPostSecReplyInfo>> {
}
