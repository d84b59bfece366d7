/*
 * Captures the generic type Wrapper<MyConsult> through its superclass, so Gson can rebuild the
 * self-consult response with its type argument intact.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ConsultSelfWrapperTypeToken extends TypeToken<Wrapper<MyConsult>> {
    final ConsultSelfActivity activity;

    ConsultSelfWrapperTypeToken(ConsultSelfActivity activity) {
        this.activity = activity;
    }
}
