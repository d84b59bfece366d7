/*
 * Gson TypeToken capturing Wrapper<RecommendDoctor>, so the generic element type survives for
 * parsing. It holds a DoctorMainActivity reference.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class RecommendDoctorTypeToken2 extends TypeToken<Wrapper<RecommendDoctor>> {
    final DoctorMainActivity activity;

    RecommendDoctorTypeToken2(DoctorMainActivity activity) {
        this.activity = activity;
    }
}
