/*
 * A direct TypeToken subclass exposing Wrapper<NearbyHospital> to Gson with its element type
 * intact; it also holds the callback that created it.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

final class NearbyHospitalListTypeToken extends TypeToken<Wrapper<NearbyHospital>> {

    final NearbyHospitalListCallback callback;

    NearbyHospitalListTypeToken(NearbyHospitalListCallback callback) {
        super();
        this.callback = callback;
    }

}
