package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The header grid as used inside the pull-to-refresh grid; a(View) adds a header view. */
public class GridViewWithHeaderAndFooter extends com.prirara.cube.widget.GridViewWithHeaderAndFooter {

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(View header) {
        addHeaderView(header);
    }
}
