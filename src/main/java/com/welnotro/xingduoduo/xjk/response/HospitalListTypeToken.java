/*
 * Gives Gson the full Wrapper<RecommendHospital> type. The generic argument is read from this
 * class's superclass, so it must stay a direct TypeToken subclass with a concrete argument.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

/**
 * <b>类名称：</b> HospitalListTypeToken <br/>
 * <b>功能描述：</b> HospitalListTypeToken类.<br/>
 */
final class HospitalListTypeToken extends TypeToken<Wrapper<RecommendHospital>> {

    final HospitalListCallback callback;

    HospitalListTypeToken(HospitalListCallback callback) {
        super();
        this.callback = callback;
    }

}
