package com.prirara.cube.utils;

import android.content.Context;

/**
 * Short-named screen helpers: a() and a(Context) give the screen width in pixels, a(Context, float)
 * converts dp to pixels.
 */
public class e {

    private e() {
    }

    public static int a() {
        return ScreenUtils.getScreenWidth();
    }

    public static int a(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int a(Context context, float dp) {
        return ScreenUtils.dip2px(context, dp);
    }
}
