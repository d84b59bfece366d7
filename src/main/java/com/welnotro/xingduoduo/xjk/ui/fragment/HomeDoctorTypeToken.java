/*
 * Gives Gson the full generic Wrapper<RecommendDoctor> type through its superclass, with a
 * reference to the given FragmentDoctorHome.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HomeDoctorTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {
  final FragmentDoctorHome home;

  HomeDoctorTypeToken(FragmentDoctorHome home) {
    super ();
    this.home = home;
  }
}
