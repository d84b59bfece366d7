package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced binding. Rapid repeat taps are dropped, and the rest reach the shared
 * DoctorSearchActivity.onClick.
 */
class DoctorSearchSeventhClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchSeventhClickListener(DoctorSearchActivity$$ViewBinder paramDoctorSearchActivity$$ViewBinder, DoctorSearchActivity paramDoctorSearchActivity) {
        binder = paramDoctorSearchActivity$$ViewBinder;
        target = paramDoctorSearchActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
