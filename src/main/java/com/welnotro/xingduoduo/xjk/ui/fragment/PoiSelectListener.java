/*
 * Extends PoiOverlay so that tapping a POI marker starts a detail search for that POI through the
 * fragment's poiSearch.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.welnotro.xingduoduo.xjk.overlay.PoiOverlay;

/**
 * 覆盖物被点击
 */
class PoiSelectListener extends PoiOverlay {
    final FragmentMapHospitalNearby nearbyFragment;

    public PoiSelectListener(FragmentMapHospitalNearby nearby, BaiduMap baiduMap) {
        super(baiduMap);
        nearbyFragment = nearby;
    }

    @Override
    public boolean onPoiSelected(int i) {
        // The base handling runs first. The index must be valid for the current result's POI list,
        // because get(i) throws otherwise.
        super.onPoiSelected(i);
        PoiInfo poiInfo = getPoiResult().getAllPoi().get(i);
        nearbyFragment.poiSearch.searchPoiDetail((new PoiDetailSearchOption())
                .poiUid(poiInfo.uid));
        // Returning true marks the selection as handled.
        return true;
    }
}
