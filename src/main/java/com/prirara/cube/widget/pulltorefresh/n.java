package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/** Short-named two-way refresh listener: a() for a pull down, b() for a pull up. */
public interface n<V extends View> extends OnRefreshListener2<V> {

    void a(PullToRefreshBase<V> refreshView);

    void b(PullToRefreshBase<V> refreshView);

    @Override
    default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
        a(refreshView);
    }

    @Override
    default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
        b(refreshView);
    }
}
