/*
 * Location callback for MapActivity. Each fix redraws the map's my-location marker using the
 * activity's direction value, the fix radius as accuracy, and its locationMode and locationIcon.
 * It then stores the coordinates in latitude, longitude and currentLatLng, which the marker and
 * route listeners read later.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class LocationReceiver implements BDLocationListener {

    final MapActivity mapActivity;

    LocationReceiver(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onReceiveLocation(BDLocation bDLocation) {
        // The direction comes from the slider through MapDirectionListener, not from the fix, so
        // it only takes effect on the next fix.
        this.mapActivity.baiduMap.setMyLocationData(new MyLocationData.Builder().direction(this.mapActivity.direction).accuracy(bDLocation.getRadius()).latitude(bDLocation.getLatitude()).longitude(bDLocation.getLongitude()).build());
        // The true argument turns on the direction arrow for the location marker.
        this.mapActivity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.mapActivity.locationMode, true, this.mapActivity.locationIcon));
        this.mapActivity.latitude = bDLocation.getLatitude();
        this.mapActivity.longitude = bDLocation.getLongitude();
        this.mapActivity.currentLatLng = new LatLng(bDLocation.getLatitude(), bDLocation.getLongitude());
        // firstLocate only controls this log line and is cleared after the first fix.
        if (this.mapActivity.firstLocate) {
            Logger.log("location:" + bDLocation.getLatitude() + "--" + bDLocation.getLongitude());
            this.mapActivity.firstLocate = false;
        }
    }
}
