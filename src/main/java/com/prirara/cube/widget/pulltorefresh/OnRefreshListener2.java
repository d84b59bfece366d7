package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/**
 * Told separately about a pull from the start (down) and a pull from the end (up). Callers
 * override one of the three name pairs: onPullDownToRefresh/onPullUpToRefresh,
 * onRefresh/onLoadMore or onRefreshTop/onRefreshBottom; each pair is passed on to the next.
 */
public interface OnRefreshListener2<V extends View> {

    default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
        onRefresh(refreshView);
    }

    default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
        onLoadMore(refreshView);
    }

    default void onRefresh(PullToRefreshBase<V> refreshView) {
        onRefreshTop(refreshView);
    }

    default void onLoadMore(PullToRefreshBase<V> refreshView) {
        onRefreshBottom(refreshView);
    }

    default void onRefreshTop(PullToRefreshBase<V> refreshView) {
    }

    default void onRefreshBottom(PullToRefreshBase<V> refreshView) {
    }
}
