package com.prirara.cube.utils;

import android.view.View;

/**
 * Typed findViewById on a parent view.
 */
public class ViewHelper {

    private ViewHelper() {
    }

    public static <T extends View> T findView(View parent, int id) {
        return ViewFinder.find(parent, id);
    }
}
