/*
 * Gives Gson the full Wrapper<Psychology> type. It must stay a direct TypeToken subclass with a
 * concrete argument, because the type is read from the superclass signature.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Psychology;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

/**
 * <b>类名称：</b> PsychologyTypeToken <br/>
 * <b>功能描述：</b> PsychologyTypeToken类.<br/>
 */
final class PsychologyTypeToken extends TypeToken<Wrapper<Psychology>> {

    final PsychologyCallback callback;

    PsychologyTypeToken(PsychologyCallback callback) {
        super();
        this.callback = callback;
    }

}
