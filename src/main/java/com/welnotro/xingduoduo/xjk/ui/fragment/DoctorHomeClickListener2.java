/*
 * Forwards taps on views bound by FragmentDoctorHome's view binder to the fragment's own onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorHomeClickListener2 extends DebouncingOnClickListener {
    final FragmentDoctorHome$$ViewBinder binder;
    final FragmentDoctorHome doctorHome;

    DoctorHomeClickListener2(FragmentDoctorHome$$ViewBinder binder, FragmentDoctorHome home) {
        this.binder = binder;
        doctorHome = home;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base class drops rapid repeat taps before doClick is reached.
        doctorHome.onClick(view);
    }
}
