package com.welnotro.xingduoduo.view.pulltonext;

import android.view.View;

/**
 * Told which page a PullToNextLayout shows after a pull or setCurrentItem.
 */
public interface OnItemSelectListener {
    void onSelectItem(int position, View view);
}
