package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shares DoctorSearchActivity.onClick with six sibling listeners. That method must branch on the
 * view it receives.
 */
class DoctorSearchSecondClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchSecondClickListener(DoctorSearchActivity$$ViewBinder paramDoctorSearchActivity$$ViewBinder, DoctorSearchActivity paramDoctorSearchActivity) {
        binder = paramDoctorSearchActivity$$ViewBinder;
        target = paramDoctorSearchActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
