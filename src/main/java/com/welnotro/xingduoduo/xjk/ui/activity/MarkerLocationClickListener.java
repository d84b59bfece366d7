/*
 * Navigation button handler for the marker info panel. It reads the marker position that
 * MapMarkerClickListener stored as the view's tag. It then asks MapActivity.searchRoute for a
 * route from currentLatLng to that point and hides the panel.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class MarkerLocationClickListener implements View.OnClickListener {

    final MapMarkerClickListener markerListener;

    MarkerLocationClickListener(MapMarkerClickListener mapMarkerClickListener) {
        this.markerListener = mapMarkerClickListener;
    }

    @Override
    public void onClick(View view) {
        LatLng latLng = (LatLng) view.getTag();
        this.markerListener.mapActivity.searchRoute(1, this.markerListener.mapActivity.currentLatLng, latLng);
        this.markerListener.mapActivity.infoWindowLayout.setVisibility(View.GONE);
    }
}
