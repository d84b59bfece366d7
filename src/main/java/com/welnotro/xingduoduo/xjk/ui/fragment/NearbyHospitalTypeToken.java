/*
 * Captures the generic type Wrapper<NearbyHospital> so Gson can deserialize it through getType().
 * The subclass keeps the type argument that erasure would otherwise drop.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class NearbyHospitalTypeToken extends TypeToken<Wrapper<NearbyHospital>> {
    final FragmentNearbyHospital hospitalFragment;

    NearbyHospitalTypeToken(FragmentNearbyHospital hospital) {
        hospitalFragment = hospital;
    }
}
