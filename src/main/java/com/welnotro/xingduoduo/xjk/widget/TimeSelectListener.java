package com.welnotro.xingduoduo.xjk.widget;

/**
 * Told the text and index a PickerView settled on.
 */
public interface TimeSelectListener {
    void onTimeSelected(String text, int index);
}
