/*
 * Receives location fixes and pushes each one to the map's my-location layer, using the fragment's
 * stored heading, mode and icon. It also records the fix in the fragment as currentLat, currentLng
 * and centerPoint. Those fields keep the last fix until a new one arrives.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

/***
 * 定位SDK监听函数
 */
class LocationListener implements BDLocationListener {
    final FragmentMapDoctor fragment;

    LocationListener(FragmentMapDoctor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The direction comes from zoomLevel, the slider value written by DirectionChangeListener.
        // The accuracy circle comes from the fix's radius.
        MyLocationData myLocationData = new MyLocationData.Builder()
                .direction(fragment.zoomLevel).accuracy(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();

        fragment.baiduMap.setMyLocationData(myLocationData);

        MyLocationConfiguration mMyLocationConfiguration = new MyLocationConfiguration(
                fragment.locationMode, true, fragment.locationIcon);

        fragment.baiduMap.setMyLocationConfigeration(mMyLocationConfiguration);

        // DoctorMarkerClickListener measures distances from centerPoint, and
        // MarkerNavigateListener uses it as the route start.
        fragment.currentLat = bdLocation.getLatitude();
        fragment.currentLng = bdLocation.getLongitude();
        // 当前位置点
        fragment.centerPoint = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

        Logger.debug("location:" + bdLocation.getLatitude() + "--" + bdLocation.getLongitude());
        fragment.autoLocate = false;
    }
}
