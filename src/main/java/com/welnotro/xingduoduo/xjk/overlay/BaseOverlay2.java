package com.welnotro.xingduoduo.xjk.overlay;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * One planned route on the map: a line from its start to its end with a marker at each end.
 * Subclasses choose the end icons by overriding getStartMarker/getTerminalMarker or
 * getStartIcon/getEndIcon; a null icon leaves the map's plain point.
 */
public abstract class BaseOverlay2 extends OverlayManager {

    private RouteLine routeLine;

    public BaseOverlay2(BaiduMap baiduMap) {
        super(baiduMap);
    }

    protected void setRouteLine(RouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public BitmapDescriptor getStartMarker() {
        return getStartIcon();
    }

    public BitmapDescriptor getTerminalMarker() {
        return getEndIcon();
    }

    public BitmapDescriptor getStartIcon() {
        return null;
    }

    public BitmapDescriptor getEndIcon() {
        return null;
    }

    public int getLineColor() {
        return Color.argb(178, 0, 78, 255);
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (routeLine == null) {
            return options;
        }
        LatLng start = routeLine.getStarting().getLocation();
        LatLng end = routeLine.getTerminal().getLocation();
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        points.add(end);
        options.add(new PolylineOptions().points(points).color(getLineColor()).width(10).zIndex(0));
        options.add(new MarkerOptions().position(start).icon(getStartMarker()).zIndex(10));
        options.add(new MarkerOptions().position(end).icon(getTerminalMarker()).zIndex(10));
        return options;
    }
}
