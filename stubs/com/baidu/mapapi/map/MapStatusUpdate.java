/* Stand-in for the Baidu map SDK's MapStatusUpdate (not served by any registry): a new centre and/or
   zoom level, or a box to fit in the view; a null part leaves the map's value as it is. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, Float zoom) {
        this(target, zoom, null);
    }

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
