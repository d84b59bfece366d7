/*
 * Copies each Baidu location fix into its owning LocationHelper, writing that helper's
 * package-private fields directly.
 */
package com.welnotro.xingduoduo.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;

class LocationReceiver implements BDLocationListener {
	final LocationHelper owner;
	
	LocationReceiver(LocationHelper helper) {
		owner = helper;
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		owner.lastLocation = location;
		owner.latitude = location.getLatitude();
		owner.longitude = location.getLongitude();
		owner.latLng = new LatLng(location.getLatitude(), location.getLongitude());
	}
	
}
