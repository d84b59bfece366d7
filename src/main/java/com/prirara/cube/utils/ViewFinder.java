/*
 * Casts findViewById results to whatever view type the caller assigns them to; findView only
 * forwards to find.
 */
package com.prirara.cube.utils;

import android.view.View;

/**
 * Typed findViewById on a parent view.
 */
public class ViewFinder {

    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View parent, int id) {
        // An erased generic cast: a wrong type throws ClassCastException at the caller's
        // assignment, and an unknown id gives null.
        return (T) parent.findViewById(id);
    }

    public static <T extends View> T findView(View parent, int id) {
        return find(parent, id);
    }
}
