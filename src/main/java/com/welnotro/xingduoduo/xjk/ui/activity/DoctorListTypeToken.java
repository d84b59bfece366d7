/*
 * Gson TypeToken that captures the full generic type Wrapper<MyDoctor>. MyDoctorResponseCallback
 * uses it so replies parse into MyDoctor items rather than untyped maps.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.MyDoctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorListTypeToken extends TypeToken<Wrapper<MyDoctor>> {

    final MyDoctorResponseCallback callback;

    DoctorListTypeToken(MyDoctorResponseCallback myDoctorResponseCallback) {
        this.callback = myDoctorResponseCallback;
    }
}
