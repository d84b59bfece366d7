/*
 * Forwards each click that the ButterKnife debouncing base class lets through to the doctor home
 * fragment's onClick, where the fragment's own switch on the view id decides what happens.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorHomeClickListener extends DebouncingOnClickListener {
    final FragmentDoctorHome$$ViewBinder binder;
    final FragmentDoctorHome home;
    DoctorHomeClickListener(FragmentDoctorHome$$ViewBinder binder,FragmentDoctorHome home){
        this.binder = binder;
        this.home = home;
    }
    @Override
    public void doClick(View view) {
        home.onClick(view);
    }
}
