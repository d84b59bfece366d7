/*
 * Handles the info panel's navigate button. It plans a route of kind 1 from the fragment's
 * centerPoint to the marker position stored in the button's tag, then hides the panel.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class MarkerNavigateListener implements View.OnClickListener {
    final DoctorMarkerClickListener parent;

    MarkerNavigateListener(DoctorMarkerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        LatLng latLng = (LatLng) view.getTag();

        parent.fragment.planRoute(1, parent.fragment.centerPoint, latLng);
        parent.fragment.infoWindowLayout.setVisibility(View.GONE);
    }
}
