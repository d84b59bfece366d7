package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shares its target with the other DoctorNearby listeners. DoctorNearbyActivity.onClick must
 * therefore branch on the view it receives.
 */
class DoctorNearbySecondClickListener extends DebouncingOnClickListener {
    final DoctorNearbyActivity$$ViewBinder binder;
    final DoctorNearbyActivity target;

    DoctorNearbySecondClickListener(DoctorNearbyActivity$$ViewBinder paramDoctorNearbyActivity$$ViewBinder, DoctorNearbyActivity paramDoctorNearbyActivity) {
        binder = paramDoctorNearbyActivity$$ViewBinder;
        target = paramDoctorNearbyActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
