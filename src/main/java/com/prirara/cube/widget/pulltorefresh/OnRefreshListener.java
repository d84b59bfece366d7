package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/** Told when a pull (from either end) starts a refresh; getCurrentMode() tells which end. */
public interface OnRefreshListener<V extends View> {

    void onRefresh(PullToRefreshBase<V> refreshView);
}
