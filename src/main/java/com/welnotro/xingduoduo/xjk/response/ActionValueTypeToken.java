/*
 * A direct TypeToken subclass with ActionValueT<String> as its argument, so getType returns the
 * full generic type for Gson; it also keeps the callback that created it.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

final class ActionValueTypeToken extends TypeToken<ActionValueT<String>> {

    final ActionValueCallback callback;

    ActionValueTypeToken(ActionValueCallback callback) {
        super();
        this.callback = callback;
    }

}
