package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/** A refresh listener that must handle both the pull down and the pull up. */
public interface PullRefreshCallback<V extends View> extends OnRefreshListener2<V> {

    @Override
    void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

    @Override
    void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
