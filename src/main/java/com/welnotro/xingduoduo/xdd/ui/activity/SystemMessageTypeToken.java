/*
 * Subclasses Gson's TypeToken so the generic ActionValue<SystemMessage> type survives erasure for
 * parsing; the callback field holds the instance that created it.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.SystemMessage;

class SystemMessageTypeToken extends TypeToken<ActionValue<SystemMessage>> {
    final SystemMessageLoadCallback callback;

    SystemMessageTypeToken(SystemMessageLoadCallback systemMessageLoadCallback) {
        this.callback = systemMessageLoadCallback;
    }
}
