package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/** Short-named refresh listener: a() is told of every refresh. */
public interface i<V extends View> extends OnRefreshListener<V> {

    void a(PullToRefreshBase<V> refreshView);

    @Override
    default void onRefresh(PullToRefreshBase<V> refreshView) {
        a(refreshView);
    }
}
