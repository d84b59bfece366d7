package com.welnotro.xingduoduo.xjk.overlay;

import com.baidu.mapapi.map.BaiduMap;

/**
 * The driving route overlay as the hospital and doctor maps extend it for their own end icons.
 */
public class BaseOverlay extends DrivingRouteOverlay {

    public BaseOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
