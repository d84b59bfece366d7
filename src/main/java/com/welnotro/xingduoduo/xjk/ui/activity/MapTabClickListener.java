/*
 * Debounced click listener that forwards each accepted click to MapActivity.onClick. The binder
 * passed in is stored and not otherwise used.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapTabClickListener extends DebouncingOnClickListener {

    final MapActivity$$ViewBinder binder;

    final MapActivity target;

    MapTabClickListener(MapActivity$$ViewBinder mapActivity$$ViewBinder, MapActivity mapActivity) {
        this.binder = mapActivity$$ViewBinder;
        this.target = mapActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
