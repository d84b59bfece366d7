/*
 * Gson TypeToken for Wrapper<Advertisiment> that keeps the generic element type for parsing. It
 * holds a DoctorMainActivity reference.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorMainAdTypeToken extends TypeToken<Wrapper<Advertisiment>> {
    final DoctorMainActivity activity;

    DoctorMainAdTypeToken(DoctorMainActivity activity) {
        this.activity = activity;
    }
}
