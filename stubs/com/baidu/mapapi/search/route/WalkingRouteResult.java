/* Stand-in for the Baidu map SDK's WalkingRouteResult (not served by any registry): one straight
   WalkingRouteLine when both ends have a position, else RESULT_NOT_FOUND and no lines. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
    private final List<WalkingRouteLine> routeLines = new ArrayList<>();

    WalkingRouteResult(PlanNode from, PlanNode to) {
        if (PlanNode.bothKnown(from, to)) {
            routeLines.add(new WalkingRouteLine(from.location, to.location));
            error = ERRORNO.NO_ERROR;
        } else {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
