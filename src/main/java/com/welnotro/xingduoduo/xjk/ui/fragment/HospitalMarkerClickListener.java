/*
 * Reacts to a tap on a hospital marker by centering the map on it and filling the fragment's
 * details panel with the hospital's name, distance and address. It also floats a bubble with the
 * name just above the marker. The panel's navigate and detail icons get new listeners that read
 * their data back from view tags, so the tag set here is the tag those listeners read.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;

import java.text.DecimalFormat;

class HospitalMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final FragmentMapHospitalNearby nearbyFragment;

    HospitalMarkerClickListener(FragmentMapHospitalNearby nearby) {
        nearbyFragment = nearby;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The marker must carry a Bundle holding the hospital under the key "doctor"; a marker
        // without extra info fails here.
        NearbyHospital nearbyHospital = (NearbyHospital) marker.getExtraInfo().getSerializable("doctor");
        LatLng latLng = marker.getPosition();
        LatLng currentLatLng = latLng;
        nearbyFragment.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLatLng));
        nearbyFragment.infoWindowLayout.setVisibility(View.VISIBLE);
        TextView tv_hospital_name = (TextView) nearbyFragment.infoWindowLayout.findViewById(R.id.tv_doctor_name);
        TextView tv_distence = (TextView) nearbyFragment.infoWindowLayout.findViewById(R.id.tv_distence);
        TextView tv_hospital_address = (TextView) nearbyFragment.infoWindowLayout.findViewById(R.id.tv_hospital_address);
        ImageView iv_navigation = (ImageView) nearbyFragment.infoWindowLayout.findViewById(R.id.iv_navigation);
        ImageView iv_doctor_detail = (ImageView) nearbyFragment.infoWindowLayout.findViewById(R.id.iv_doctor_detail);
        // The marker position is stored as the tag so MarkerNavigateClickListener can route to it
        // later.
        iv_navigation.setTag(currentLatLng);
        // Each marker tap installs fresh listeners, replacing those from the previous tap.
        iv_navigation.setOnClickListener(new MarkerNavigateClickListener(this));
        iv_doctor_detail.setTag(nearbyHospital);
        iv_doctor_detail.setOnClickListener(new MarkerDetailClickListener2(this));
        tv_hospital_name.setText(nearbyHospital.getName());
        // A distance supplied with the hospital takes priority: it is parsed as a double and shown
        // with two decimals, e.g. "3.456" becomes "3.46km". Non-numeric text makes Double.valueOf
        // throw.
        if (nearbyHospital.getDistance() != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            tv_distence.setText(df.format(Double.valueOf(nearbyHospital.getDistance())) + "km");
        } else if (nearbyHospital.getLat() != null && nearbyHospital.getLng() != null) {
            // The fallback measures from the marker to the fragment's saved location and formats
            // the result through formatDistance. If the hospital has neither a distance nor
            // coordinates, the text keeps whatever the previous marker left there.
            double distance = DistanceUtil.getDistance(currentLatLng, nearbyFragment.currentLatLng);
            tv_distence.setText(nearbyFragment.formatDistance(distance) + "km");
        }
        tv_hospital_address.setText(nearbyHospital.getAddress());
        TextView tv = new TextView(nearbyFragment.activity); //创建TextView对象
        tv.setBackgroundResource(R.drawable.location_tips); //设置TextView背景
        tv.setPadding(30, 20, 30, 50);//设置TextView内部偏移量
        tv.setText(nearbyHospital.getName());
        tv.setTextColor(Color.parseColor("#ffffff"));//设置TextView字体颜色
        LatLng ll = marker.getPosition();
        Point p = nearbyFragment.baiduMap.getProjection().toScreenLocation(ll);
        // Moves the anchor 47 screen pixels up and converts it back to map coordinates, so the
        // bubble sits above the marker icon rather than over it.
        p.y -= 47;
        LatLng llInfo = nearbyFragment.baiduMap.getProjection().fromScreenLocation(p); //实例化一个地理坐标点
        InfoWindow infoWindow = new InfoWindow(tv, llInfo, 0); //创建InfoWindow, 传入view， 地理坐标， y 轴偏移量
        nearbyFragment.baiduMap.showInfoWindow(infoWindow);
        nearbyFragment.infoWindowLayout.setVisibility(View.VISIBLE);
        // Returning true marks the tap as consumed, so the map applies no default marker handling.
        return true;
    }
}
