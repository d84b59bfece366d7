/*
 * Click listener for DoctorDiagnosisActivity on ButterKnife's DebouncingOnClickListener, which
 * drops clicks arriving in quick succession; each accepted click is forwarded unchanged to
 * activity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDiagnosisClickListener extends DebouncingOnClickListener {
    final DoctorDiagnosisActivity$$ViewBinder binder;
    final DoctorDiagnosisActivity activity;

    DoctorDiagnosisClickListener(DoctorDiagnosisActivity$$ViewBinder binder, DoctorDiagnosisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
