/*
 * Debounced click listener that routes accepted clicks to MapActivity.onClick. The stored binder
 * field is never read in this class.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapActionClickListener extends DebouncingOnClickListener {

    final MapActivity$$ViewBinder binder;

    final MapActivity target;

    MapActionClickListener(MapActivity$$ViewBinder mapActivity$$ViewBinder, MapActivity mapActivity) {
        this.binder = mapActivity$$ViewBinder;
        this.target = mapActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
