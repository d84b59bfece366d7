/*
 * Captures Wrapper<Advertisiment> as a generic Type for Gson through its superclass, keeping a
 * reference to the FragmentDoctorHome passed in.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HomeAdTypeToken extends TypeToken<Wrapper<Advertisiment>> {
  final FragmentDoctorHome home;

  HomeAdTypeToken(FragmentDoctorHome fragmentDoctorHome) {
    super ();
    this.home = fragmentDoctorHome;
  }
}
