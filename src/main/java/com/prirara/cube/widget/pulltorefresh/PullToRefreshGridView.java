/*
 * Wraps a plain GridView in the pull-to-refresh behaviour of PullToRefreshAdapterViewBase;
 * building the grid is the only work done here.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Pull-to-refresh around a GridView. */
public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // Passing attrs lets attributes from the layout file apply to the grid itself.
        return new GridView(context, attrs);
    }
}
