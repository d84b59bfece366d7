/*
 * Handles taps on doctor markers. Each tap centers the map on the marker, fills the fragment's
 * info panel with the doctor's name, distance and area, and shows a small name bubble above the
 * marker. The doctor is read from the marker's extra bundle. The panel's navigate and detail
 * buttons get new listeners on every tap, and those listeners read their data back from the view
 * tags set here.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Doctor;

import java.text.DecimalFormat;

class DoctorMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final FragmentMapDoctor fragment;

    DoctorMarkerClickListener(FragmentMapDoctor fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();

        // Markers are expected to carry a Serializable Doctor under the key doctor in their extra
        // bundle.
        Doctor doctor = (Doctor) bundle.getSerializable("doctor");

        LatLng latLng = marker.getPosition();

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);

        fragment.baiduMap.animateMapStatus(mapStatusUpdate);

        fragment.infoWindowLayout.setVisibility(View.VISIBLE);

        // 信息窗口中组件
        // 医生姓名
        TextView doctorNameView = (TextView) fragment.infoWindowLayout.findViewById(R.id.textView_doctorName);
        // 距离初始地址距离
        TextView doctorDistanceView = (TextView) fragment.infoWindowLayout.findViewById(R.id.text_distance);
        // 医生所在区域
        TextView doctorAreaView = (TextView) fragment.infoWindowLayout.findViewById(R.id.text_address);
        // 导航按钮
        ImageView navigateView = (ImageView) fragment.infoWindowLayout.findViewById(R.id.image_position);
        // 详细按钮
        ImageView detailView = (ImageView) fragment.infoWindowLayout.findViewById(R.id.image_detail);

        // The tags hand the marker position and the doctor to MarkerNavigateListener and
        // MarkerDetailClickListener. Because the tags are reset on each tap, the buttons act on
        // the latest marker.
        navigateView.setTag(latLng);
        // 信息框上“导航”按钮点击事件
        navigateView.setOnClickListener(new MarkerNavigateListener(this));
        detailView.setTag(doctor);
        // 信息框上“详细”按钮点击事件
        detailView.setOnClickListener(new MarkerDetailClickListener(this));

        doctorNameView.setText(doctor.getName());

        // A distance sent with the doctor is parsed and reformatted with the default
        // DecimalFormat, which keeps at most three fraction digits, so 2.34567 becomes 2.346.
        // Without it, DistanceUtil measures the straight-line distance from the fragment's
        // centerPoint, and formatDistance formats the result.
        if (doctor.getDistance() != null) {
            doctorDistanceView.setText(new DecimalFormat().format(Double.valueOf(doctor.getDistance())) + "km");
        } else {
            double distance = DistanceUtil.getDistance(fragment.centerPoint, latLng);

            doctorDistanceView.setText(fragment.formatDistance(distance) + "km");
        }

        doctorAreaView.setText(doctor.getArea());

        TextView popText = new TextView(fragment.activity);

        popText.setBackgroundResource(R.drawable.popup);
        popText.setPadding(30, 20, 30, 50);
        popText.setText(doctor.getName());
        popText.setTextColor(Color.parseColor("#ffffff"));

        // The bubble anchor is shifted 47 pixels up in screen space and converted back to a map
        // coordinate, so the popup sits above the marker point.
        LatLng ll = marker.getPosition();
        Point p = fragment.baiduMap.getProjection().toScreenLocation(ll);
        p.y -= 47;
        LatLng llInfo = fragment.baiduMap.getProjection().fromScreenLocation(p);

        InfoWindow infoWindow = new InfoWindow(popText, llInfo, 0);

        fragment.baiduMap.showInfoWindow(infoWindow);
        fragment.infoWindowLayout.setVisibility(View.VISIBLE);
        // Returning true marks the tap as consumed.
        return true;
    }
}
