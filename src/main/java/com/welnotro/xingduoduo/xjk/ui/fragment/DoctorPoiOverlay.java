/*
 * POI result overlay on the doctor map. When a POI is tapped, it starts a detail search for that
 * POI through the fragment's poiSearch.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.welnotro.xingduoduo.xjk.overlay.PoiOverlay;

/***
 * 用于显示一组POI结果的Overlay实现类
 * poi检索结果覆盖物
 */

class DoctorPoiOverlay extends PoiOverlay {
    final FragmentMapDoctor fragment;

    public DoctorPoiOverlay(FragmentMapDoctor fragment, BaiduMap baiduMap) {
        super(baiduMap);

        this.fragment = fragment;
    }

    @Override
    public boolean onPoiClick(int index) {
        super.onPoiClick(index);

        // index selects an entry in the overlay's current POI result list, and the search is keyed
        // by that entry's uid.
        PoiInfo poi = getPoiResult().getAllPoi().get(index);
        fragment.poiSearch.searchPoiDetail((new PoiDetailSearchOption()).poiUid(poi.uid));
        return true;
    }
}
