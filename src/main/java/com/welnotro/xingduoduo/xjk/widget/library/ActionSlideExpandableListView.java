package com.welnotro.xingduoduo.xjk.widget.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the thesis-service screens, used as a plain list with a header.
 */
public class ActionSlideExpandableListView extends ListView {

    public ActionSlideExpandableListView(Context context) {
        super(context);
    }

    public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionSlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
