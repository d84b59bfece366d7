/*
 * Grid version of the library2 pull-to-refresh, which drives reloading and loading more through
 * on/off switches and that package's OnRefreshListener.
 */
package com.prirara.cube.widget.pulltorefresh.library2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Pull-to-refresh (library2 style) around a GridView. */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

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
