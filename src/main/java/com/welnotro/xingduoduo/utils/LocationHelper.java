/*
 * Runs a Baidu LocationClient and keeps its latest fix for callers. The constructor creates the
 * client, applies the options from getLocationOption, registers a LocationReceiver and starts the
 * client. The receiver writes each fix back into this object's package-private fields. Callers
 * then read the getters, add or remove their own listeners, and call start or stop.
 */
package com.welnotro.xingduoduo.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.model.LatLng;

public class LocationHelper {

	private LocationClient locationClient = null;
	private LocationClientOption clientOption;
	
	/**
	 * These fields stay null or zero until the first callback arrives through LocationReceiver.
	 */
	BDLocation lastLocation;
	private Object lock = new Object();
	
	double latitude = 0;
	double longitude = 0;
	LatLng latLng;
	
	/**
	 * The receiver is registered before start, so the first fix already reaches it.
	 */
	public LocationHelper(Context context) {
		synchronized (lock) {
			if (locationClient == null) {
				locationClient = new LocationClient(context);
				locationClient.setLocOption(getLocationOption());
				locationClient.registerLocationListener(new LocationReceiver(this));
				start();
			}
		}
	}
	
	/**
	 * Returns false and registers nothing when the listener is null.
	 */
	public boolean addLocationListener(BDLocationListener listener) {
		if (listener != null) {
			locationClient.registerLocationListener(listener);
			return true;
		}
		
		return false;
	}
	
	public void removeLocationListener(BDLocationListener listener) {
		if (listener != null) {
			locationClient.unRegisterLocationListener(listener);
		}
	}
	
	/**
	 * Built once and cached, so repeated calls return the same object. bd09ll puts coordinates in
	 * Baidu's latitude/longitude system, and a scan span of 0 asks for a single fix rather than
	 * periodic updates.
	 */
	public LocationClientOption getLocationOption() {
		if (clientOption == null) {
			clientOption = new LocationClientOption();
			clientOption.setLocationMode(LocationMode.Hight_Accuracy);
			clientOption.setCoorType("bd09ll");
			clientOption.setScanSpan(0);
			clientOption.setIsNeedAddress(true);
			clientOption.setIsNeedLocationDescribe(true);
			clientOption.setNeedDeviceDirect(false);
			clientOption.setLocationNotify(false);
			clientOption.setIgnoreKillProcess(true);
			clientOption.setIsNeedLocationDescribe(true);
			clientOption.setIsNeedLocationPoiList(true);
			clientOption.SetIgnoreCacheException(false);
		}
		
		return clientOption;
	}
	
	/**
	 * The isStarted checks make start and stop idempotent, and the lock stops two concurrent
	 * callers from both passing the check.
	 */
	public void start() {
		synchronized (lock) {
			if (locationClient != null && !locationClient.isStarted()) {
				locationClient.start();
			}
		}
	}
	
	public void stop() {
		synchronized (lock) {
			if (locationClient != null && locationClient.isStarted()) {
				locationClient.stop();
			}
		}
	}
	
	public double getLatitude(){
		return latitude;
	}
	
	public double getLongitude(){
		return longitude;
	}
	
	public LatLng getLatLng(){
		return latLng;
	}
	
	public BDLocation getLocation() {
		return lastLocation;
	}
}
