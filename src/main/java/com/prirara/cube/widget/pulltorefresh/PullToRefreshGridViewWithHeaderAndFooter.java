/*
 * Wraps a GridViewWithHeaderAndFooter in the pull-to-refresh behaviour of
 * PullToRefreshAdapterViewBase; building that grid is the only work done here.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/** Pull-to-refresh around a GridViewWithHeaderAndFooter. */
public class PullToRefreshGridViewWithHeaderAndFooter
        extends PullToRefreshAdapterViewBase<GridViewWithHeaderAndFooter> {

    public PullToRefreshGridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public PullToRefreshGridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridViewWithHeaderAndFooter createRefreshableView(Context context, AttributeSet attrs) {
        // Passing attrs lets attributes written in the layout file apply to the inner grid.
        return new GridViewWithHeaderAndFooter(context, attrs);
    }
}
