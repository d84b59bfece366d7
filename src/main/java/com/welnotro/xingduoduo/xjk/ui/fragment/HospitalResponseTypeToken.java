/*
 * TypeToken subclass carrying the generic Wrapper<RecommendHospital> type to Gson, with a
 * reference to the HospitalResponseCallback passed to its constructor.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HospitalResponseTypeToken extends TypeToken<Wrapper<RecommendHospital>> {

  final HospitalResponseCallback listener;

  HospitalResponseTypeToken(HospitalResponseCallback hospitalResponseCallback) {
    super ();
    listener = hospitalResponseCallback;
  }
}
