/*
 * Captures Wrapper<RecommendDoctor> as a full generic type so Gson can deserialize the doctor
 * list.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class RecommendDoctorTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {
    final FragmentPatientHome patientHome;

    RecommendDoctorTypeToken(FragmentPatientHome home) {
        patientHome = home;
    }
}
