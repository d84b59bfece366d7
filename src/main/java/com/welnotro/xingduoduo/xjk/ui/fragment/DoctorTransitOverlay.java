/*
 * A transit route overlay for FragmentMapDoctor whose start and end icons depend on the fragment's
 * routeMode.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.TransitRouteOverlay;

/***
 * 用于显示公交路线的overlay
 */
class DoctorTransitOverlay extends TransitRouteOverlay {
    /**
     * Kept so routeMode is read at each icon request rather than copied at construction.
     */
    final FragmentMapDoctor fragment;

    public DoctorTransitOverlay(FragmentMapDoctor fragment, BaiduMap baiduMap) {
        super(baiduMap);

        this.fragment = fragment;
    }

    @Override
    public BitmapDescriptor getStartIcon() {
        // Custom start and end icons apply only in routeMode; otherwise null is returned for both.
        return fragment.routeMode ?
                BitmapDescriptorFactory.fromResource(R.mipmap.ft_navi_point_invalid)
                : null;
    }

    @Override
    public BitmapDescriptor getEndIcon() {
        // A new descriptor is built from the resource on each call while routeMode is set.
        return fragment.routeMode ?
                BitmapDescriptorFactory.fromResource(R.mipmap.ft_navi_point_current)
                : null;
    }
}
