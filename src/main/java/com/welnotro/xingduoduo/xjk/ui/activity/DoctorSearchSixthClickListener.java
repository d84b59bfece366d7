package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sixth debounced binding. Like its siblings, it relies on onClick distinguishing views by the one
 * passed in.
 */
class DoctorSearchSixthClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchSixthClickListener(DoctorSearchActivity$$ViewBinder paramDoctorSearchActivity$$ViewBinder, DoctorSearchActivity paramDoctorSearchActivity) {
        binder = paramDoctorSearchActivity$$ViewBinder;
        target = paramDoctorSearchActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
