package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binding. Repeat clicks are ignored until re-enabled, then the tapped view is passed
 * to DoctorSearchActivity.onClick.
 */
class DoctorSearchFifthClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchFifthClickListener(DoctorSearchActivity$$ViewBinder paramDoctorSearchActivity$$ViewBinder, DoctorSearchActivity paramDoctorSearchActivity) {
        binder = paramDoctorSearchActivity$$ViewBinder;
        target = paramDoctorSearchActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
