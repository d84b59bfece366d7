/*
 * Debounced click listener whose doClick simply calls MapActivity.onClick with the clicked view.
 * The binder reference is held but not used.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapLayoutClickListener extends DebouncingOnClickListener {

    final MapActivity$$ViewBinder binder;

    final MapActivity target;

    MapLayoutClickListener(MapActivity$$ViewBinder mapActivity$$ViewBinder, MapActivity mapActivity) {
        this.binder = mapActivity$$ViewBinder;
        this.target = mapActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
