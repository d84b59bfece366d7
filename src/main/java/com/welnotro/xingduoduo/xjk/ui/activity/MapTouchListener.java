/*
 * Map tap listener for MapActivity. A tap on the map hides both the info panel and the popup info
 * window that MapMarkerClickListener shows.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapTouchListener implements BaiduMap.OnMapClickListener {

    final MapActivity mapActivity;

    MapTouchListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // POI taps arrive here rather than in onMapClick, so they leave the panel open. Returning
        // false marks them as not handled.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        this.mapActivity.infoWindowLayout.setVisibility(View.GONE);
        this.mapActivity.baiduMap.hideInfoWindow();
    }
}
