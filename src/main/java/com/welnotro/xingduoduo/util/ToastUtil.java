/*
 * Shows short toasts through Toast.makeText with LENGTH_SHORT; showToast delegates to show, so
 * both behave the same.
 */
package com.welnotro.xingduoduo.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short plain-text toasts.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Alias of show, with identical behaviour.
     */
    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }
}
