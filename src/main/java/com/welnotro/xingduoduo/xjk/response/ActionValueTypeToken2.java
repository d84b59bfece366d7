/*
 * Gson type token that captures the generic type ActionValueT<String> and keeps the
 * ActionValueCodeHandler that created it in owner.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class ActionValueTypeToken2 extends TypeToken<ActionValueT<String>> {
    final ActionValueCodeHandler owner;

    ActionValueTypeToken2(ActionValueCodeHandler handler)
    {
        super();
        owner = handler;
    }
}
