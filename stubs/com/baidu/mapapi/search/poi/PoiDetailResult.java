/* Stand-in for the Baidu map SDK's PoiDetailResult (not served by any registry): the stand-in knows
   no places, so a detail result has the uid as its name, no location and RESULT_NOT_FOUND. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private final String name;
    private final LatLng location;

    PoiDetailResult(String name, LatLng location) {
        this.name = name;
        this.location = location;
        error = location == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public String getName() {
        return name;
    }

    public LatLng getLocation() {
        return location;
    }
}
