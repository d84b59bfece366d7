/*
 * Gives Gson the full Wrapper<Doctor> type by subclassing TypeToken directly with a concrete
 * argument.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

final class SelectDoctorTypeToken extends TypeToken<Wrapper<Doctor>> {

    final SelectDoctorListCallback callback;

    SelectDoctorTypeToken(SelectDoctorListCallback callback) {
        super();
        this.callback = callback;
    }

}
