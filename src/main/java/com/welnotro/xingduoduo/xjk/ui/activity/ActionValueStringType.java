/*
 * Captures the generic type ActionValueT<String> so Gson can parse a cancel reply into it; the
 * stored callback is not read here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class ActionValueStringType extends TypeToken<ActionValueT<String>> {
    final ConsultDetailCancelCallback callback;

    ActionValueStringType(ConsultDetailCancelCallback consultDetailCancelCallback) {
        this.callback = consultDetailCancelCallback;
    }
}
