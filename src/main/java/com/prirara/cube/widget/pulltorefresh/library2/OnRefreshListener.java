package com.prirara.cube.widget.pulltorefresh.library2;

import android.view.View;

/** Told of a pull down (reload) and of a pull up or a scroll to the end (load more). */
public interface OnRefreshListener<V extends View> {

    void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

    void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
