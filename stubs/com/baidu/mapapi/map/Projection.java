/* Stand-in for the Baidu map SDK's Projection (not served by any registry): a plain linear mapping
   between map positions and MapView pixels. The map centre sits in the middle of the view, and one
   degree spans 256 * 2^zoom / 360 pixels both ways (north is up). */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.zoom) / 360;
    }

    public Point toScreenLocation(LatLng position) {
        double scale = pixelsPerDegree();
        double x = map.view.getWidth() / 2.0 + (position.longitude - map.target.longitude) * scale;
        double y = map.view.getHeight() / 2.0 - (position.latitude - map.target.latitude) * scale;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = pixelsPerDegree();
        double lng = map.target.longitude + (point.x - map.view.getWidth() / 2.0) / scale;
        double lat = map.target.latitude - (point.y - map.view.getHeight() / 2.0) / scale;
        return new LatLng(lat, lng);
    }
}
