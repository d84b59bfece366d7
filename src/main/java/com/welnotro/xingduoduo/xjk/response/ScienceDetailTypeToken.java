/*
 * A direct TypeToken subclass exposing Wrapper<ScienceDetail> to Gson, so the element type
 * survives erasure. It also holds the callback that built it.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

/**
 * <b>类名称：</b> ScienceDetailTypeToken <br/>
 * <b>功能描述：</b> ScienceDetailTypeToken类.<br/>
 */
final class ScienceDetailTypeToken extends TypeToken<Wrapper<ScienceDetail>> {

    final ScienceCallback callback;

    ScienceDetailTypeToken(ScienceCallback callback) {
        super();
        this.callback = callback;
    }

}
