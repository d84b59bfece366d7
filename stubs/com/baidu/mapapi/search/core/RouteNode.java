/* Stand-in for the Baidu map SDK's RouteNode (not served by any registry): one end of a RouteLine,
   given by its position. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    private final LatLng location;

    RouteNode(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
