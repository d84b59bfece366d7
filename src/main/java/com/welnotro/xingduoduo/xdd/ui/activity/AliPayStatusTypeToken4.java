/*
 * Gson type token for ActionValue<AliPayStatus>. PayStatusCallback creates one with itself as the
 * argument, and the subclass keeps the AliPayStatus type argument at runtime so the reply can be
 * parsed.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

class AliPayStatusTypeToken4 extends TypeToken<ActionValue<AliPayStatus>> {
    final PayStatusCallback callback;

    AliPayStatusTypeToken4( PayStatusCallback paystatuscallback)
    {
        super();
        callback = paystatuscallback;
    }
}
