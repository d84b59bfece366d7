/*
 * One of the visit time fragment's click listeners. It passes the clicked view to the fragment's
 * onClick after its debouncing base class filters out rapid repeat clicks.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitTimeClickListener7 extends DebouncingOnClickListener {
    final FragmentDoctorVisitTime fragment;
    final FragmentDoctorVisitTime$$ViewBinder binder;

    VisitTimeClickListener7(FragmentDoctorVisitTime$$ViewBinder binder, FragmentDoctorVisitTime fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
