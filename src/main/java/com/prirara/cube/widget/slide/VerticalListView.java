package com.prirara.cube.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The ListView used as the lower page of a DragSlideLayout. */
public class VerticalListView extends ListView {

    public VerticalListView(Context context) {
        super(context);
    }

    public VerticalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
