/*
 * Captures Wrapper<NearbyHospital> for Gson as a direct TypeToken subclass. It is the same type as
 * NearbyHospitalListTypeToken but is tied to the secondary callback.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

final class NearbyHospitalSecondaryTypeToken extends TypeToken<Wrapper<NearbyHospital>> {

    final NearbyHospitalSecondaryCallback callback;

    NearbyHospitalSecondaryTypeToken(NearbyHospitalSecondaryCallback callback) {
        super();
        this.callback = callback;
    }

}
