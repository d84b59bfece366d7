/*
 * Sends the click from a second bound normal theme view into the activity's shared onClick, with
 * quick repeated taps filtered by the debouncing base.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeNormalClickListener2 extends DebouncingOnClickListener {
    private final ThemeNormalActivity$$ViewBinder binder;
    private final ThemeNormalActivity activity;

    ThemeNormalClickListener2(ThemeNormalActivity$$ViewBinder binder, ThemeNormalActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
