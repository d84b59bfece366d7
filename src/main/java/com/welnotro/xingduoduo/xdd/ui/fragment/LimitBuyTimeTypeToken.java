package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LimitBuyTime;

/**
 * Captures the generic type ActionValue<LimitBuyTime> for Gson; the owner field is stored but
 * never read here.
 */
class LimitBuyTimeTypeToken extends TypeToken<ActionValue<LimitBuyTime>> {
    final LimitBuyTimeCallback owner;

    LimitBuyTimeTypeToken(LimitBuyTimeCallback callback) {
        owner = callback;
    }
}
