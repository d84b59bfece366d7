/*
 * Gson TypeToken subclass that fixes the generic type Wrapper<Doctor>, so the doctor list fragment
 * can deserialize a wrapped doctor response.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorListTypeToken extends TypeToken<Wrapper<Doctor>> {
    final FragmentDoctors fragment;

    DoctorListTypeToken(FragmentDoctors fragment) {
        this.fragment = fragment;
    }
}
