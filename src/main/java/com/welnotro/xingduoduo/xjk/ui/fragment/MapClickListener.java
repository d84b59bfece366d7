/*
 * Hides the doctor info panel and the map's info window whenever a map position is tapped.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/***
 * 地图点击事件处理类
 */
class MapClickListener implements BaiduMap.OnMapClickListener {
    final FragmentMapDoctor fragment;

    MapClickListener(FragmentMapDoctor fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {

        // Returning false leaves taps on built-in map POIs unhandled by this listener.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        fragment.infoWindowLayout.setVisibility(View.GONE);
        fragment.baiduMap.hideInfoWindow();
    }
}
