/*
 * Generic route overlay for the doctor map, whose start and end icons depend on the fragment's
 * routeMode flag at the moment each icon is requested.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay;

/***
 * 路线覆盖物，起点和终点图标由当前模式决定
 */
class DoctorRouteOverlay extends BaseOverlay {
    final FragmentMapDoctor fragment;

    public DoctorRouteOverlay(FragmentMapDoctor fragment, BaiduMap baiduMap) {
        super(baiduMap);

        this.fragment = fragment;
    }

    @Override
    public BitmapDescriptor getStartIcon() {
        // When routeMode is true the start gets the invalid-point image. When it is false, null is
        // returned and no start icon is supplied.
        return fragment.routeMode ?
                BitmapDescriptorFactory.fromResource(R.mipmap.ft_navi_point_invalid)
                : null;
    }

    @Override
    public BitmapDescriptor getEndIcon() {
        // The end icon follows the same routeMode rule, with the current-point image.
        return fragment.routeMode ?
                BitmapDescriptorFactory.fromResource(R.mipmap.ft_navi_point_current)
                : null;
    }
}
