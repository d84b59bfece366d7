package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binding. The debouncing base drops repeat clicks until the main thread re-enables
 * it, then calls the activity's onClick.
 */
class DoctorRetreatFirstClickListener extends DebouncingOnClickListener {
    final DoctorRetreatActivity$$ViewBinder binder;
    final DoctorRetreatActivity target;

    DoctorRetreatFirstClickListener(DoctorRetreatActivity$$ViewBinder paramDoctorRetreatActivity$$ViewBinder, DoctorRetreatActivity paramDoctorRetreatActivity) {
        binder = paramDoctorRetreatActivity$$ViewBinder;
        target = paramDoctorRetreatActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
