/*
 * Route overlay for MapActivity whose start and end marker icons depend on MapActivity.showIcons.
 * With the flag set, they are built from drawable resources; with it cleared, both getters return
 * null.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay;

class RouteIconOverlay extends BaseOverlay {

    final MapActivity mapActivity;

    public RouteIconOverlay(MapActivity mapActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.mapActivity = mapActivity;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        // The flag is read on each call, so a change applies the next time markers are requested.
        return this.mapActivity.showIcons ? BitmapDescriptorFactory.fromResource(R.drawable.icon_st) : null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return this.mapActivity.showIcons ? BitmapDescriptorFactory.fromResource(R.drawable.icon_en) : null;
    }
}
