/*
 * A direct TypeToken subclass that gives Gson the full Wrapper<DoctorReply> type, including the
 * element type a class literal would lose.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.DoctorReply;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

final class DoctorReplyTypeToken extends TypeToken<Wrapper<DoctorReply>> {

    final DoctorReplyCallback callback;

    DoctorReplyTypeToken(DoctorReplyCallback callback) {
        super();
        this.callback = callback;
    }

}
