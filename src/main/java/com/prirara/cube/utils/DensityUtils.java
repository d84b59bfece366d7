/*
 * getScreenWidth() and dip2px hand off to ScreenUtils; getScreenWidth(Context) reads the given
 * context's display metrics itself.
 */
package com.prirara.cube.utils;

import android.content.Context;

/**
 * Screen width and dp to pixel conversion.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dip2px(context, dp);
    }
}
