/*
 * Turns a POI search result into marker options and maps a tapped marker back to its place.
 * getOverlayOptions stores each place's list index in the marker's extra Bundle, and onMarkerClick
 * reads it back, so setData must come before the options are built.
 */
package com.welnotro.xingduoduo.xjk.overlay;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One marker for each place of a POI search result that has a position. A tap on a marker calls
 * onPoiClick with the place's index in getPoiResult().getAllPoi(); by default that passes on to
 * onPoiSelected.
 */
public class PoiOverlay extends OverlayManager {

    private PoiResult poiResult;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        this.poiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        // Before setData, or after setData(null), the overlay has no markers.
        if (poiResult == null) {
            return options;
        }
        List<PoiInfo> all = poiResult.getAllPoi();
        for (int i = 0; i < all.size(); i++) {
            // Places without a location are skipped but keep their index, so for [A without
            // location, B] one marker is made, carrying index 1, and a tap on it reports B.
            if (all.get(i).location == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            options.add(new MarkerOptions().position(all.get(i).location).extraInfo(bundle));
        }
        return options;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers not held in overlays return false, so this overlay does not consume their taps.
        if (!overlays.contains(marker)) {
            return false;
        }
        return onPoiClick(marker.getExtraInfo().getInt("index"));
    }

    public boolean onPoiClick(int index) {
        return onPoiSelected(index);
    }

    public boolean onPoiSelected(int index) {
        return false;
    }
}
