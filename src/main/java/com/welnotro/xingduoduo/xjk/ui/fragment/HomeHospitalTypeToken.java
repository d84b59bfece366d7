/*
 * TypeToken subclass whose generic superclass tells Gson to build a Wrapper<RecommendHospital>; it
 * also holds the given fragment.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HomeHospitalTypeToken extends TypeToken<Wrapper<RecommendHospital>> {
  final FragmentDoctorHome home;

  HomeHospitalTypeToken(FragmentDoctorHome fragmentDoctorHome) {
    super ();
    this.home = fragmentDoctorHome;
  }
}
