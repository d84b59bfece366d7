/*
 * Adds nearby-hospital start and end icons to BaseOverlay, choosing them from the fragment's
 * isCalling flag: navigation from/to icons when it is set, null otherwise.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay;

class NearbyHospitalOverlay extends BaseOverlay {
    final FragmentMapHospitalNearby nearbyFragment;

    public NearbyHospitalOverlay(FragmentMapHospitalNearby nearby, BaiduMap baiduMap) {
        super(baiduMap);
        nearbyFragment = nearby;
    }

    @Override
    public BitmapDescriptor getStartIcon() {
        // The flag is read on each call, so changing isCalling affects the next draw, and each
        // call builds a new descriptor.
        return nearbyFragment.isCalling ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_navi_from) : null;
    }

    @Override
    public BitmapDescriptor getEndIcon() {
        return nearbyFragment.isCalling ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_navi_to) : null;
    }
}
