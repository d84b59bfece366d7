/*
 * List version of the library2 pull-to-refresh, which drives reloading and loading more through
 * on/off switches and that package's OnRefreshListener.
 */
package com.prirara.cube.widget.pulltorefresh.library2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Pull-to-refresh (library2 style) around a ListView. */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Passing attrs lets attributes from the layout file apply to the list itself.
        return new ListView(context, attrs);
    }
}
