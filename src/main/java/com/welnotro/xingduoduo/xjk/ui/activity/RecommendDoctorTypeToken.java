/*
 * Captures the generic type Wrapper<RecommendDoctor> for Gson as a TypeToken subclass, and only
 * stores the callback passed in.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class RecommendDoctorTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {
  final RecommendDoctorCallback outer;

  RecommendDoctorTypeToken(RecommendDoctorCallback outer) {
    this.outer = outer;
  }
}
