package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSAd;

/**
 * Captures the generic type ActionValue<BBSAd> for Gson; the owner field is stored but never read
 * here.
 */
class DiscoverAdTypeToken extends TypeToken<ActionValue<BBSAd>> {
    final DiscoverDataCallback owner;

    DiscoverAdTypeToken(DiscoverDataCallback callback) {
        this.owner = callback;
    }
}
