/*
 * Debounced click listener that sends each accepted click to DoctorSearchActivity.onClick. Seven
 * such listeners share that method, so the view argument tells them apart.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSearchFifthClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchFifthClickListener(DoctorSearchActivity$$ViewBinder viewBinder, DoctorSearchActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
