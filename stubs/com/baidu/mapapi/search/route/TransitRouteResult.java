/* Stand-in for the Baidu map SDK's TransitRouteResult (not served by any registry): one straight
   TransitRouteLine when both ends have a position, else RESULT_NOT_FOUND and no lines. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult {
    private final List<TransitRouteLine> routeLines = new ArrayList<>();

    TransitRouteResult(PlanNode from, PlanNode to) {
        if (PlanNode.bothKnown(from, to)) {
            routeLines.add(new TransitRouteLine(from.location, to.location));
            error = ERRORNO.NO_ERROR;
        } else {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
