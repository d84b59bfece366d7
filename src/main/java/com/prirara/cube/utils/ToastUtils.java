/*
 * Shows short toasts. Every method ends in show(Context, CharSequence), and the forms without a
 * Context first fill in the context from GlobalContext.
 */
package com.prirara.cube.utils;

import android.content.Context;
import android.widget.Toast;

import com.prirara.cube.app.GlobalContext;

/**
 * Short toasts. The forms without a Context use the application context.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence msg) {
        // These forms need GlobalContext.getContext() to return a usable context at the time of
        // the call.
        show(GlobalContext.getContext(), msg);
    }

    public static void show(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showToast(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showMessage(CharSequence msg) {
        show(msg);
    }

    public static void showHint(CharSequence msg) {
        show(msg);
    }
}
