/*
 * Click listener for DoctorDetailActivity extending DebouncingOnClickListener, which ignores quick
 * repeat clicks; each accepted click is passed with its view to activity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDetailClickListener6 extends DebouncingOnClickListener {
    final DoctorDetailActivity$$ViewBinder binder;
    final DoctorDetailActivity activity;

    DoctorDetailClickListener6(DoctorDetailActivity$$ViewBinder binder, DoctorDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
