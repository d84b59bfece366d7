/*
 * Route overlay for MapActivity that supplies start and end marker icons from drawable resources.
 * It does so only while MapActivity.showIcons is set; with the flag cleared, both getters return
 * null.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay3;

class RouteDoctorOverlay extends BaseOverlay3 {

    final MapActivity mapActivity;

    public RouteDoctorOverlay(MapActivity mapActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.mapActivity = mapActivity;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        // The flag is read on every call, so changing it affects the next time the overlay asks
        // for its markers.
        return this.mapActivity.showIcons ? BitmapDescriptorFactory.fromResource(R.drawable.icon_st) : null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return this.mapActivity.showIcons ? BitmapDescriptorFactory.fromResource(R.drawable.icon_en) : null;
    }
}
