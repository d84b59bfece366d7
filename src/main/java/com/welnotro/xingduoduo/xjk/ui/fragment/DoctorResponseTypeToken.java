/*
 * TypeToken subclass that carries the generic Wrapper<RecommendDoctor> type to Gson, holding the
 * DoctorResponseCallback passed to its constructor.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorResponseTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {
  final DoctorResponseCallback listener;

  DoctorResponseTypeToken(DoctorResponseCallback doctorResponseCallback) {
    super ();
    listener = doctorResponseCallback;
  }
}
