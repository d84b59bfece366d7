/*
 * Walking route overlay for MapActivity. While MapActivity.showIcons is set, its start and end
 * markers use the icon_st and icon_en drawables; otherwise both getters return null.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.WalkingRouteOverlay;

class RouteHospitalOverlay extends WalkingRouteOverlay {

    final MapActivity mapActivity;

    public RouteHospitalOverlay(MapActivity mapActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.mapActivity = mapActivity;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        // showIcons is checked each time a marker is requested, not captured once at construction.
        return this.mapActivity.showIcons ? BitmapDescriptorFactory.fromResource(R.drawable.icon_st) : null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return this.mapActivity.showIcons ? BitmapDescriptorFactory.fromResource(R.drawable.icon_en) : null;
    }
}
