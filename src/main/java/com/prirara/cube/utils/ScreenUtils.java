package com.prirara.cube.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size in pixels and dp to pixel conversion.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width of the default display in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Height of the default display in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** dp to pixels, rounded: 10dp at density 1.5 gives 15. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    /** Index of the first page of a paged list; pages are counted from 0. */
    public static int getCurrentPage() {
        return 0;
    }
}
