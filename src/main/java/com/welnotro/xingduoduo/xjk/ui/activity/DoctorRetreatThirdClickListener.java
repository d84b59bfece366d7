package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced binding. Repeat taps are dropped, and the rest go to the single onClick
 * shared by this activity's views.
 */
class DoctorRetreatThirdClickListener extends DebouncingOnClickListener {
    final DoctorRetreatActivity$$ViewBinder binder;
    final DoctorRetreatActivity target;

    DoctorRetreatThirdClickListener(DoctorRetreatActivity$$ViewBinder paramDoctorRetreatActivity$$ViewBinder, DoctorRetreatActivity paramDoctorRetreatActivity) {
        binder = paramDoctorRetreatActivity$$ViewBinder;
        target = paramDoctorRetreatActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
