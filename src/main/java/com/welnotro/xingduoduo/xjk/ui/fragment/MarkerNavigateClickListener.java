/*
 * Starts a route search to the tapped marker when the panel's navigate icon is pressed.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class MarkerNavigateClickListener implements View.OnClickListener {
    final HospitalMarkerClickListener markerListener;

    MarkerNavigateClickListener(HospitalMarkerClickListener listener) {
        markerListener = listener;
    }

    @Override
    public void onClick(View v) {
        LatLng ll = (LatLng) v.getTag();
        // Route type 1 runs from the saved current location to the position stored in the tag by
        // HospitalMarkerClickListener.
        markerListener.nearbyFragment.searchRoute(1, markerListener.nearbyFragment.currentLatLng, ll);
        markerListener.nearbyFragment.infoWindowLayout.setVisibility(View.GONE);
    }
}
