/*
 * Captures the generic type ActionValue<AliPayStatus> so Gson can parse replies in
 * OrderPayHttpCallback; only getType() is used from it.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

class AliPayStatusTypeToken3 extends TypeToken<ActionValue<AliPayStatus>> {
    final OrderPayHttpCallback callback;

    AliPayStatusTypeToken3(OrderPayHttpCallback callback) {
        this.callback = callback;
    }
}
