/*
 * Lets a sixth bound view of the patient home screen reach FragmentPatientHome.onClick through a
 * debounced listener.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientHomeClickListener6 extends DebouncingOnClickListener {
    final FragmentPatientHome$$ViewBinder binder;
    final FragmentPatientHome patientHome;

    PatientHomeClickListener6(FragmentPatientHome$$ViewBinder binder, FragmentPatientHome home) {
        this.binder = binder;
        patientHome = home;
    }

    @Override
    public void doClick(View view) {
        // Forwarding only; any handling logic lives in the fragment, not in this listener.
        patientHome.onClick(view);
    }
}
