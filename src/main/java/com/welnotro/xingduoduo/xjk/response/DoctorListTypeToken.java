/*
 * Captures Wrapper<RecommendDoctor> as a Gson type. It must stay a direct TypeToken subclass with
 * a concrete argument, since TypeToken reads its type from the superclass signature.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

/*
 * <b>类名称：</b> DoctorListTypeToken <br/>
 * <b>功能描述：</b> DoctorListTypeToken类.<br/>
 */
final class DoctorListTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {

    final DoctorListCallback callback;

    DoctorListTypeToken(DoctorListCallback callback) {
        super();
        this.callback = callback;
    }

}
