/*
 * Slider callback that copies each new value into MapActivity.direction. LocationReceiver applies
 * that value to the location marker on the next fix.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.xjk.widget.SliderListener;

class MapDirectionListener implements SliderListener {

    final MapActivity mapActivity;

    MapDirectionListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onValueChanged(float f) {
        this.mapActivity.direction = f;
    }
}
