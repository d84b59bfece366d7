/* Stand-in for the Baidu map SDK's MapStatusUpdate (not served by any registry): a new centre and/or
   zoom level; a null part leaves the map's value as it is. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
