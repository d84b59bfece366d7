/*
 * Point-of-interest overlay for MapActivity. Tapping item i looks it up in the overlay's current
 * search result and starts a detail search for its uid on the activity's poiSearch.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.welnotro.xingduoduo.xjk.overlay.PoiOverlay;

class PoiItemClickOverlay extends PoiOverlay {

    final MapActivity mapActivity;

    public PoiItemClickOverlay(MapActivity mapActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.mapActivity = mapActivity;
    }

    @Override
    public boolean onPoiClick(int i) {
        // The base class handling runs first. Returning true then marks the tap as consumed.
        super.onPoiClick(i);
        PoiInfo poiInfo = getPoiResult().getAllPoi().get(i);
        this.mapActivity.poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poiInfo.uid));
        return true;
    }
}
