/*
 * Passes each click on its bound view to Theme212Activity.onClick, after the superclass has
 * filtered out rapid repeats.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Theme212ClickListener3 extends DebouncingOnClickListener {
    final Theme212Activity target;
    final Theme212Activity$$ViewBinder binder;

    Theme212ClickListener3(Theme212Activity$$ViewBinder binder, Theme212Activity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * The superclass calls this only after its debounce check passes, so a burst of taps reaches
     * onClick once.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
