/*
 * Stores each slider value in the nearby-hospital fragment's zoomLevel field. A change does
 * nothing else.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.welnotro.xingduoduo.xjk.widget.SliderListener;

/***
 * 保存变化后的数值
 */
class NearbySliderListener implements SliderListener {
    final FragmentMapHospitalNearby fragment;

    NearbySliderListener(FragmentMapHospitalNearby fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(float value) {
        fragment.zoomLevel = value;
    }
}
