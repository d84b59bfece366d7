/* Stand-in for the Baidu map SDK's RouteLine (not served by any registry): the stand-in route
   search only makes straight lines from a start to an end position. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteLine {
    private final LatLng starting;
    private final LatLng terminal;

    protected RouteLine(LatLng starting, LatLng terminal) {
        this.starting = starting;
        this.terminal = terminal;
    }

    public RouteNode getStarting() {
        return new RouteNode(starting);
    }

    public RouteNode getTerminal() {
        return new RouteNode(terminal);
    }
}
