package com.welnotro.xingduoduo.xjk.overlay;

import com.baidu.mapapi.map.BaiduMap;

/**
 * The transit route overlay as the hospital and doctor maps extend it for their own end icons.
 */
public class BaseOverlay3 extends TransitRouteOverlay {

    public BaseOverlay3(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
