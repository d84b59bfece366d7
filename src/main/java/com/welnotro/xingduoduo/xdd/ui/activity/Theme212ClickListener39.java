package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every click that survives the debounce to Theme212Activity.onClick along with the clicked
 * view.
 */
class Theme212ClickListener39 extends DebouncingOnClickListener {
    final Theme212Activity$$ViewBinder binder;
    final Theme212Activity target;

    Theme212ClickListener39(Theme212Activity$$ViewBinder binder, Theme212Activity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
