/* Stand-in for the Baidu map SDK's Overlay (not served by any registry): something drawn on the map,
   made by BaiduMap.addOverlay from its OverlayOptions. */
package com.baidu.mapapi.map;

public abstract class Overlay {
    int zIndex;
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
