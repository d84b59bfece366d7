package com.prirara.cube.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One item of a swipe menu: background, width in pixels, title, title size (sp) and colour. */
public class SwipeMenuItem {

    private final Context context;
    Drawable background;
    int width;
    String title;
    int titleSize = 15;
    int titleColor = 0xFFFFFFFF;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Background of the item. */
    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** Title text. */
    public void setTitle(String title) {
        this.title = title;
    }

    /** Title size in sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    /** Title colour. */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /** Width in pixels. */
    public void setWidth(int width) {
        this.width = width;
    }
}
