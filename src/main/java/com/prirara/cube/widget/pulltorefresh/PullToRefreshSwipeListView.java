/*
 * Wraps a SwipeMenuListView, whose rows slide sideways to show menus, in the pull-to-refresh
 * behaviour of PullToRefreshAdapterViewBase.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.prirara.cube.widget.swipemenulistview.SwipeMenuListView;

/** Pull-to-refresh around a SwipeMenuListView. */
public class PullToRefreshSwipeListView extends PullToRefreshAdapterViewBase<SwipeMenuListView> {

    public PullToRefreshSwipeListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        // Passing attrs lets attributes from the layout file apply to the swipe list.
        return new SwipeMenuListView(context, attrs);
    }
}
