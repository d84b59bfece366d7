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

/**
 * Fills the detail panel and shows an info window for a tapped marker. Each marker must carry a
 * MapBean under the extra key "doctor".
 */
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
        // A marker without extra info, or without a "doctor" entry, fails here or when its name is
        // read below.
        MapBean mapBean = (MapBean) bundle.getSerializable("doctor");
        LatLng latLng2 = marker.getPosition();
        this.mapActivity.infoWindowLayout.setVisibility(View.VISIBLE);
        // Measured from whatever currentLatLng LocationReceiver last stored. A zero distance hides
        // the label rather than showing "0km".
        double distance = DistanceUtil.getDistance(this.mapActivity.currentLatLng, latLng);
        TextView textView = (TextView) this.mapActivity.infoWindowLayout.findViewById(R.id.tv_recommend_hospital);
        TextView textView2 = (TextView) this.mapActivity.infoWindowLayout.findViewById(R.id.tv_myinfo_distance);
        TextView textView3 = (TextView) this.mapActivity.infoWindowLayout.findViewById(R.id.tv_doctor_hospital);
        LinearLayout linearLayout = (LinearLayout) this.mapActivity.infoWindowLayout.findViewById(R.id.ll_doctor_navigation);
        LinearLayout linearLayout2 = (LinearLayout) this.mapActivity.infoWindowLayout.findViewById(R.id.ll_doctor_phone);
        // The navigation and phone buttons read their targets from these view tags, so the tags
        // are set before the listeners.
        linearLayout.setTag(latLng);
        linearLayout.setOnClickListener(new MarkerLocationClickListener(this));
        linearLayout2.setTag(mapBean);
        linearLayout2.setOnClickListener(new MarkerDoctorClickListener(this));
        textView.setText(mapBean.getName());
        if (distance != 0.0) {
            textView2.setText(this.mapActivity.formatDistance(distance) + "km");
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
        }
        textView3.setText(mapBean.getAddress());
        TextView textView4 = new TextView(this.mapActivity.context);
        textView4.setBackgroundResource(R.drawable.popup);
        textView4.setPadding(30, 20, 30, 50);
        textView4.setText(mapBean.getName());
        textView4.setTextColor(Color.parseColor("#ffffff"));
        // Place the info window slightly above the marker
        Point screenLocation = this.mapActivity.baiduMap.getProjection().toScreenLocation(latLng2);
        // The shift is 47 screen pixels, converted back to a map position, so the gap above the
        // marker stays the same at every zoom level.
        screenLocation.y -= 47;
        LatLng fromScreenLocation = this.mapActivity.baiduMap.getProjection().fromScreenLocation(screenLocation);
        InfoWindow infoWindow = new InfoWindow(textView4, fromScreenLocation, 0);
        this.mapActivity.baiduMap.showInfoWindow(infoWindow);
        this.mapActivity.infoWindowLayout.setVisibility(View.VISIBLE);
        // Returning true consumes the tap, so the map does not also run its own marker handling.
        return true;
    }
}
