/*
 * Copies each slider value into the map fragment's zoomLevel field, which LocationListener later
 * passes to the map as the direction of the location marker.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.welnotro.xingduoduo.xjk.widget.SliderListener;

/***
 * 保存变化后的数值，定位时作为方向使用
 */
class DirectionChangeListener implements SliderListener {
    final FragmentMapDoctor fragment;

    DirectionChangeListener(FragmentMapDoctor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(float value) {
        fragment.zoomLevel = value;
    }
}
