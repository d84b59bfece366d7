/*
 * Gson TypeToken capturing Wrapper<RecommendHospital>, so the element type is kept for parsing. It
 * holds a DoctorMainActivity reference.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class RecommendHospitalTypeToken2 extends TypeToken<Wrapper<RecommendHospital>> {
    final DoctorMainActivity activity;

    RecommendHospitalTypeToken2(DoctorMainActivity activity) {
        this.activity = activity;
    }
}
