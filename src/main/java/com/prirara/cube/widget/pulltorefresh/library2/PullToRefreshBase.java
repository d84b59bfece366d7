package com.prirara.cube.widget.pulltorefresh.library2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Pull-to-refresh with switches instead of a mode: pull down to reload (setPullRefreshEnabled),
 * pull up to load more (setPullLoadEnabled), and loading more when the view is scrolled to its
 * end (setScrollLoadEnabled) while setHasMoreData has not been given false. doPullRefreshing and
 * setRefreshing start a reload from code after a delay, whatever the switches say.
 */
public abstract class PullToRefreshBase<T extends View>
        extends com.prirara.cube.widget.pulltorefresh.PullToRefreshBase<T> {

    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean scrollLoadEnabled;
    private boolean hasMoreData = true;
    private OnRefreshListener<? super T> listener;
    private boolean couldScrollDown;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Fires once when the view reaches its end, not on every later scroll event.
                    boolean canScrollDown = refreshableView.canScrollVertically(1);
                    if (couldScrollDown && !canScrollDown && scrollLoadEnabled && hasMoreData
                            && listener != null && !isRefreshing()) {
                        startRefresh(Mode.PULL_FROM_END);
                    }
                    couldScrollDown = canScrollDown;
                }
            };

    public PullToRefreshBase(Context context) {
        super(context);
        updateMode();
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateMode();
    }

    private void updateMode() {
        setMode(pullRefreshEnabled && pullLoadEnabled ? Mode.BOTH
                : pullRefreshEnabled ? Mode.PULL_FROM_START
                : pullLoadEnabled ? Mode.PULL_FROM_END : Mode.DISABLED);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        updateMode();
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
        updateMode();
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
    }

    /** false stops loading more on scroll until the next reload. */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setOnRefreshListener(final OnRefreshListener<? super T> listener) {
        this.listener = listener;
        setOnRefreshListener(new com.prirara.cube.widget.pulltorefresh.OnRefreshListener2<T>() {
            @Override
            public void onPullDownToRefresh(com.prirara.cube.widget.pulltorefresh.PullToRefreshBase<T> view) {
                ((OnRefreshListener) listener).onPullDownToRefresh(PullToRefreshBase.this);
            }

            @Override
            public void onPullUpToRefresh(com.prirara.cube.widget.pulltorefresh.PullToRefreshBase<T> view) {
                ((OnRefreshListener) listener).onPullUpToRefresh(PullToRefreshBase.this);
            }
        });
    }

    /** Starts a reload (as a pull down does) after delayMillis. */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefresh(Mode.PULL_FROM_START);
            }
        }, delayMillis);
    }

    /** Same as doPullRefreshing. */
    public void setRefreshing(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    @Override
    protected void startRefresh(Mode direction) {
        if (direction == Mode.PULL_FROM_START && !isRefreshing()) {
            hasMoreData = true;
        }
        super.startRefresh(direction);
    }

    /** Ends a running reload; a running load-more is left alone. */
    public void onPullDownRefreshComplete() {
        if (isRefreshing() && getCurrentMode() == Mode.PULL_FROM_START) {
            onRefreshComplete();
        }
    }

    /** Ends a running load-more; a running reload is left alone. */
    public void onPullUpRefreshComplete() {
        if (isRefreshing() && getCurrentMode() == Mode.PULL_FROM_END) {
            onRefreshComplete();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }
}
