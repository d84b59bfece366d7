/*
 * Captures the generic type Wrapper<NearbyHospital> so Gson can parse the nearby hospital reply
 * into it. The callback field is held but not read.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HospitalNearbyTypeToken
  extends TypeToken<Wrapper<NearbyHospital>>
{
  final HospitalNearbyCallback callback;
  
  HospitalNearbyTypeToken(HospitalNearbyCallback callback)
  {
    this.callback = callback;
  }
}
