/* Stand-in for the Baidu map SDK's Polyline (not served by any registry): a line through map
   positions, drawn by the MapView under the markers. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    final List<LatLng> points;
    final int color;
    final int width;

    Polyline(List<LatLng> points, int color, int width, int zIndex) {
        this.points = points;
        this.color = color;
        this.width = width;
        this.zIndex = zIndex;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
