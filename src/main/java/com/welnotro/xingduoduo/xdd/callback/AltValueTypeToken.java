package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPointLogin;

/**
 * Keeps ActionValue&lt;BBSPointLogin&gt; visible to Gson for the daily sign-in reply, whose first entry carries
 * the points and prestige gained.
 */
class AltValueTypeToken extends TypeToken<ActionValue<BBSPointLogin>> {
    final ActionValueAlt2Callback outer;

    AltValueTypeToken(ActionValueAlt2Callback outer) {
        this.outer = outer;
    }
}
