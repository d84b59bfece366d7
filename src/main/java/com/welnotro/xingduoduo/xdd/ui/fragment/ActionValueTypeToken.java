/*
 * Describes the generic type ActionValue<TopBang> as a TypeToken subclass, so Gson can parse a
 * reply into that parameterized type, which a plain Class object cannot express.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.TopBang;

class ActionValueTypeToken extends TypeToken<ActionValue<TopBang>> {
    final WWBangResponseCallback callback;

    ActionValueTypeToken(WWBangResponseCallback zBangResponseCallback) {
        this.callback = zBangResponseCallback;
    }
}
