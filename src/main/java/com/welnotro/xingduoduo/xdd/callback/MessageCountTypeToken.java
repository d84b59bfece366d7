/*
 * Gson type token for ActionValueT<MessageCount>, the single-object wrapper MessageCountHandler
 * reads.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.MessageCount;

class MessageCountTypeToken extends TypeToken<ActionValueT<MessageCount>> {


}
