package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced binding. Repeat taps are dropped, and the rest go to the single onClick
 * shared by this activity's views.
 */
class DoctorNearbyThirdClickListener extends DebouncingOnClickListener {
    final DoctorNearbyActivity$$ViewBinder binder;
    final DoctorNearbyActivity target;

    DoctorNearbyThirdClickListener(DoctorNearbyActivity$$ViewBinder paramDoctorNearbyActivity$$ViewBinder, DoctorNearbyActivity paramDoctorNearbyActivity) {
        binder = paramDoctorNearbyActivity$$ViewBinder;
        target = paramDoctorNearbyActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
