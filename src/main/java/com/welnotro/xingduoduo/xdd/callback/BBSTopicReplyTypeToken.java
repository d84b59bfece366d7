/*
 * Gson type token for ActionValueT<BBSTopicReply>, used by BBSTopicReplyHandler to keep the
 * generic type.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSTopicReply;

class BBSTopicReplyTypeToken extends TypeToken<ActionValueT<BBSTopicReply>> {


}
