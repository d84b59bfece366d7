/*
 * Callback given the index of the item just checked in SingleSelectCheckBoxs.
 */
package com.welnotro.xingduoduo.widget;

public interface OnSelectListener {
    void onSelect(int position);
}
