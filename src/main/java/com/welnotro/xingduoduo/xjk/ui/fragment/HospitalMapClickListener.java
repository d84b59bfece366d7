/*
 * Hides the hospital details panel and the map's info window when empty map space is tapped.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class HospitalMapClickListener implements BaiduMap.OnMapClickListener {
    final FragmentMapHospitalNearby nearbyFragment;

    HospitalMapClickListener(FragmentMapHospitalNearby nearby) {
        nearbyFragment = nearby;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves POI taps to the map's default handling.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        nearbyFragment.infoWindowLayout.setVisibility(View.GONE);
        nearbyFragment.baiduMap.hideInfoWindow();
    }
}
