/*
 * Builds drawables in code: a filled rounded rectangle with a one-pixel border, and a state list
 * that switches between a normal and a pressed drawable.
 */
package com.welnotro.xingduoduo.xjk.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 构造和Drawable相关的类
 */

public class DrawableUtils {

    public static GradientDrawable createRoundRectDrawable(int bg, int strokeColor,
                                                           int radius
    ) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        drawable.setColor(bg);
        // Stroke width and corner radius are both in pixels, not dp.
        drawable.setStroke(1, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
    public static StateListDrawable createPressedSelector(Drawable normal, Drawable pressed){
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first entry whose states all match, so pressed-and-enabled
        // must precede plain enabled. The empty set last matches every state, so disabled views
        // show normal.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled },normal);
        stateListDrawable.addState(new int[] {  },normal);
        return stateListDrawable;
    }


}
