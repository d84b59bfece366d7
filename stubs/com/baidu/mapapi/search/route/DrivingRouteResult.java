/* Stand-in for the Baidu map SDK's DrivingRouteResult (not served by any registry): one straight
   DrivingRouteLine when both ends have a position, else RESULT_NOT_FOUND and no lines. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> routeLines = new ArrayList<>();

    DrivingRouteResult(PlanNode from, PlanNode to) {
        if (PlanNode.bothKnown(from, to)) {
            routeLines.add(new DrivingRouteLine(from.location, to.location));
            error = ERRORNO.NO_ERROR;
        } else {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
