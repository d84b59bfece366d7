/*
 * Captures the generic type Wrapper<RecommendHospital> for Gson as a TypeToken subclass, and only
 * stores the hospital callback passed in.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class RecommendHospitalTypeToken extends TypeToken<Wrapper<RecommendHospital>> {
  final RecommendHospitalCallback outer;

  RecommendHospitalTypeToken(RecommendHospitalCallback outer) {
    this.outer = outer;
  }
}
