package com.prirara.cube.views.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The older package's pull-to-refresh: the same view as the widget one, with its own Mode and
 * OnRefreshListener types nested here, and a proxy to set the header's "last updated" line.
 */
public abstract class PullToRefreshBase<T extends View>
        extends com.prirara.cube.widget.pulltorefresh.PullToRefreshBase<T> {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    /** Told when a pull starts a refresh. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Sets texts of the refresh header. */
    public class LoadingLayoutProxy {
        public void setLastUpdatedLabel(CharSequence label) {
            PullToRefreshBase.this.setLastUpdatedLabel(label);
        }
    }

    public PullToRefreshBase(Context context) {
        super(context);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        setMode(com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode.valueOf(mode.name()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setOnRefreshListener(final OnRefreshListener<? super T> listener) {
        setOnRefreshListener(new com.prirara.cube.widget.pulltorefresh.OnRefreshListener<T>() {
            @Override
            public void onRefresh(com.prirara.cube.widget.pulltorefresh.PullToRefreshBase<T> view) {
                ((OnRefreshListener) listener).onRefresh(PullToRefreshBase.this);
            }
        });
    }

    public LoadingLayoutProxy getLoadingLayoutProxy() {
        return new LoadingLayoutProxy();
    }
}
