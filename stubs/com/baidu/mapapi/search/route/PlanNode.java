/* Stand-in for the Baidu map SDK's PlanNode (not served by any registry): a route end given by its
   position. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    /** True when both ends have a position, so a straight route between them can be made. */
    static boolean bothKnown(PlanNode from, PlanNode to) {
        return from != null && to != null && from.location != null && to.location != null;
    }
}
