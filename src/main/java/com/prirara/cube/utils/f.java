package com.prirara.cube.utils;

/**
 * Short-named screen size: a() is the width, b() the height, both in pixels.
 */
public class f {

    private f() {
    }

    public static int a() {
        return ScreenUtils.getScreenWidth();
    }

    public static int b() {
        return ScreenUtils.getScreenHeight();
    }
}
