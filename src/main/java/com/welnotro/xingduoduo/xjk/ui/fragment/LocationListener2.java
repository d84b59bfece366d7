/*
 * Feeds each location fix into the fragment's map: the my-location layer and its configuration are
 * refreshed and the latitude and longitude fields are overwritten. Only the first fix sets
 * currentLatLng and moves the camera. Later taps use that point for distances and routes.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class LocationListener2 implements BDLocationListener {
    final FragmentMapHospitalNearby nearbyFragment;

    LocationListener2(FragmentMapHospitalNearby nearby) {
        nearbyFragment = nearby;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        MyLocationData locData = new MyLocationData.Builder()
                .direction(nearbyFragment.zoomLevel).accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        nearbyFragment.baiduMap.setMyLocationData(locData);
        // The configuration is rebuilt on every fix from the fragment's current mode and icon. The
        // true argument turns on direction display.
        MyLocationConfiguration config = new MyLocationConfiguration(nearbyFragment.locationMode, true,
                nearbyFragment.locationIcon);
        nearbyFragment.baiduMap.setMyLocationConfigeration(config);
        // These two fields follow every fix, while currentLatLng below is set only once.
        nearbyFragment.latitude = location.getLatitude();
        nearbyFragment.longitude = location.getLongitude();
        // Only the first fix centers the camera, so later fixes do not pull the map back while the
        // user pans. The flag is cleared so this block runs once per reset.
        if (nearbyFragment.isFirstLocate) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            nearbyFragment.currentLatLng = latLng;
            Logger.log("location:" + location.getLatitude() + "--" + location.getLongitude());
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            nearbyFragment.baiduMap.animateMapStatus(mapStatusUpdate);
            nearbyFragment.isFirstLocate = false;
        }
    }
}
