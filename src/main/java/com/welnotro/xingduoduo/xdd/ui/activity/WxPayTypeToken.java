/*
 * Captures the generic type ActionValue<WXPayParams> for Gson in WxPayCallback; only getType()
 * matters, not the stored field.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

class WxPayTypeToken extends TypeToken<ActionValue<WXPayParams>> {
    final WxPayCallback activity;

    WxPayTypeToken(WxPayCallback activity) {
        this.activity = activity;
    }
}
