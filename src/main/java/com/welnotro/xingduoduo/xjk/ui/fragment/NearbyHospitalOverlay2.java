/*
 * Ties the start and end icons of a BaseOverlay3 route to the fragment's isCalling flag, with
 * navigation icons when set and null when cleared.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay3;

class NearbyHospitalOverlay2 extends BaseOverlay3 {
    final FragmentMapHospitalNearby nearbyFragment;

    public NearbyHospitalOverlay2(FragmentMapHospitalNearby nearby, BaiduMap baiduMap) {
        super(baiduMap);
        nearbyFragment = nearby;
    }

    @Override
    public BitmapDescriptor getStartIcon() {
        // The flag is checked per call rather than at construction, so the icons follow later
        // changes to isCalling.
        return nearbyFragment.isCalling ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_navi_from) : null;
    }

    @Override
    public BitmapDescriptor getEndIcon() {
        return nearbyFragment.isCalling ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_navi_to) : null;
    }
}
