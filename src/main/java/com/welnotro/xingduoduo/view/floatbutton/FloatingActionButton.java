package com.welnotro.xingduoduo.view.floatbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageButton;

/**
 * A round "back to top" button. Attached to a list or grid it shows only while the list is
 * scrolled away from its first row.
 */
public class FloatingActionButton extends ImageButton {

    private boolean backgroundGiven;

    public FloatingActionButton(Context context) {
        super(context);
        init();
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundGiven = hasBackground(attrs);
        init();
    }

    private static boolean hasBackground(AttributeSet attrs) {
        if (attrs == null) return false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == android.R.attr.background) return true;
        }
        return false;
    }

    private void init() {
        if (!backgroundGiven) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xCC444444);
            setBackgroundDrawable(circle);
        }
    }

    /**
     * Follows the list through its view tree, so the list's own scroll listener stays free for
     * the caller.
     */
    public void attachToListView(final AbsListView listView) {
        listView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                update(listView);
            }
        });
        update(listView);
    }

    private void update(AbsListView listView) {
        setVisibility(listView.getFirstVisiblePosition() > 0 ? View.VISIBLE : View.GONE);
    }
}
