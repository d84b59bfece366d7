/*
 * Debounced listener that passes each accepted click on its view to DoctorNearbyActivity.onClick.
 * Sibling listeners call the same method, so the view argument tells them apart.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorNearbyFirstClickListener extends DebouncingOnClickListener {
    final DoctorNearbyActivity$$ViewBinder binder;
    final DoctorNearbyActivity target;

    DoctorNearbyFirstClickListener(DoctorNearbyActivity$$ViewBinder viewBinder, DoctorNearbyActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
