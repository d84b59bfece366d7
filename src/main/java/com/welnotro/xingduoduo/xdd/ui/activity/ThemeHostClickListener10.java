/*
 * Sends a click from one bound view of the theme host screen into the activity's single onClick,
 * with repeat taps filtered by the debouncing base.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeHostClickListener10 extends DebouncingOnClickListener {
    private final ThemeHostActivity$$ViewBinder binder;
    private final ThemeHostActivity activity;

    ThemeHostClickListener10(ThemeHostActivity$$ViewBinder binder, ThemeHostActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
