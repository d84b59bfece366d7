package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

/**
 * Captures the generic type ActionValue<BBSPlate> for Gson; the owner field is stored but never
 * read here.
 */
class CommunityPlateTypeToken extends TypeToken<ActionValue<BBSPlate>> {
    final CommunityPlateCallback owner;

    CommunityPlateTypeToken(CommunityPlateCallback callback) {
        owner = callback;
    }
}
