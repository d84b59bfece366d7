package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Coupons;

/**
 * Keeps the ActionValue<Coupons> type so Gson can build typed datasource elements.
 */
class CouponsListTypeToken extends TypeToken<ActionValue<Coupons>> {
    final CouponsCallback callback;

    CouponsListTypeToken(CouponsCallback callback) {
        this.callback = callback;
    }
}
