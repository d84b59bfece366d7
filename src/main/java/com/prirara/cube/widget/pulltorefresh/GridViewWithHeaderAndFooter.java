package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/** The header grid as used inside the pull-to-refresh grid. */
public class GridViewWithHeaderAndFooter extends com.prirara.cube.widget.GridViewWithHeaderAndFooter {

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
