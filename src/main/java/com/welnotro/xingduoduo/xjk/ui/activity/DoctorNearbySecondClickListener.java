/*
 * Debounced click listener that forwards each accepted click to DoctorNearbyActivity.onClick. The
 * view argument identifies which bound view was pressed.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorNearbySecondClickListener extends DebouncingOnClickListener {
    final DoctorNearbyActivity$$ViewBinder binder;
    final DoctorNearbyActivity target;

    DoctorNearbySecondClickListener(DoctorNearbyActivity$$ViewBinder viewBinder, DoctorNearbyActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
