package com.welnotro.xingduoduo.xjk.widget;

/**
 * Told each new compass direction (degrees, 0 = north) a MapSwitcher reads.
 */
public interface SliderListener {
    void onValueChanged(float value);
}
