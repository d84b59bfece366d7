/*
 * Captures the generic type ActionValue<BBSAd> for Gson; the owner field is stored but never read
 * here.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSAd;

class CommunityAdTypeToken extends TypeToken<ActionValue<BBSAd>> {
    final CommunityAdCallback owner;

    CommunityAdTypeToken(CommunityAdCallback callback) {
        owner = callback;
    }
}
