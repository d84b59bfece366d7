/*
 * Handles taps on map markers in MapActivity and pans the map to the tapped marker. The marker's
 * extras must hold a serializable MapBean under the key "doctor". The bean's name and address,
 * plus the distance from the user, fill the activity's info panel. The panel's navigation and
 * phone buttons get new listeners carrying the position and the bean as tags. A white-text popup
 * with the name is then shown as a map info window.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.MapBean;

class MapMarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final MapActivity mapActivity;

    MapMarkerClickListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        LatLng latLng = marker.getPosition();
        this.mapActivity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        MapBean mapBean = (MapBean) bundle.getSerializable("doctor");
        LatLng latLng2 = marker.getPosition();
        this.mapActivity.infoWindowLayout.setVisibility(View.VISIBLE);
        // Measured from whatever currentLatLng LocationReceiver last stored. A zero distance hides
        // the label rather than showing "0km".
        double distance = DistanceUtil.getDistance(this.mapActivity.currentLatLng, latLng);
        TextView nameText = (TextView) this.mapActivity.infoWindowLayout.findViewById(R.id.tv_recommend_hospital);
        TextView distanceText = (TextView) this.mapActivity.infoWindowLayout.findViewById(R.id.tv_myinfo_distance);
        TextView addressText = (TextView) this.mapActivity.infoWindowLayout.findViewById(R.id.tv_doctor_hospital);
        LinearLayout navigationButton = (LinearLayout) this.mapActivity.infoWindowLayout.findViewById(R.id.ll_doctor_navigation);
        LinearLayout phoneButton = (LinearLayout) this.mapActivity.infoWindowLayout.findViewById(R.id.ll_doctor_phone);
        // MarkerLocationClickListener reads this tag back as the route's end point.
        navigationButton.setTag(latLng);
        // Fresh listener objects are set on every tap, replacing the ones left from the previous
        // marker.
        navigationButton.setOnClickListener(new MarkerLocationClickListener(this));
        phoneButton.setTag(mapBean);
        phoneButton.setOnClickListener(new MarkerDoctorClickListener(this));
        nameText.setText(mapBean.getName());
        if (distance != 0.0) {
            // formatDistance receives the raw DistanceUtil value, and "km" is appended to whatever
            // it returns.
            distanceText.setText(this.mapActivity.formatDistance(distance) + "km");
            distanceText.setVisibility(View.VISIBLE);
        } else {
            distanceText.setVisibility(View.GONE);
        }
        addressText.setText(mapBean.getAddress());
        TextView labelView = new TextView(this.mapActivity.context);
        labelView.setBackgroundResource(R.drawable.popup);
        labelView.setPadding(30, 20, 30, 50);
        labelView.setText(mapBean.getName());
        labelView.setTextColor(Color.parseColor("#ffffff"));
        // Place the info window slightly above the marker
        Point screenLocation = this.mapActivity.baiduMap.getProjection().toScreenLocation(latLng2);
        // Example: a marker drawn at screen y=600 gets its window anchored at y=553. That point is
        // converted back to map coordinates so the window moves with the map.
        screenLocation.y -= 47;
        LatLng fromScreenLocation = this.mapActivity.baiduMap.getProjection().fromScreenLocation(screenLocation);
        // The final 0 is the window's own y offset; the lift has already been applied through the
        // projection.
        InfoWindow infoWindow = new InfoWindow(labelView, fromScreenLocation, 0);
        this.mapActivity.baiduMap.showInfoWindow(infoWindow);
        this.mapActivity.infoWindowLayout.setVisibility(View.VISIBLE);
        // Returning true marks the marker click as handled.
        return true;
    }
}
