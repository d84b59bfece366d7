package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth bound view of DoctorSearchActivity. Clicks are debounced by the base class before
 * reaching the shared onClick.
 */
class DoctorSearchFourthClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchFourthClickListener(DoctorSearchActivity$$ViewBinder paramDoctorSearchActivity$$ViewBinder, DoctorSearchActivity paramDoctorSearchActivity) {
        binder = paramDoctorSearchActivity$$ViewBinder;
        target = paramDoctorSearchActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
