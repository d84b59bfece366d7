package com.prirara.cube.utils;

/**
 * Short toast on the application context.
 */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void show(CharSequence msg) {
        ToastUtils.show(msg);
    }
}
