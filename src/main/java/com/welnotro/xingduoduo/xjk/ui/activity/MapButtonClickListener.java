/*
 * Debounced click listener for MapActivity: each accepted click is passed to the activity's
 * onClick. The binder is kept but unused here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapButtonClickListener extends DebouncingOnClickListener {

    final MapActivity$$ViewBinder binder;

    final MapActivity target;

    MapButtonClickListener(MapActivity$$ViewBinder mapActivity$$ViewBinder, MapActivity mapActivity) {
        this.binder = mapActivity$$ViewBinder;
        this.target = mapActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
