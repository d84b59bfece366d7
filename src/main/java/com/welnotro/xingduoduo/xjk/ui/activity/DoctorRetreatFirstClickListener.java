/*
 * Debounced click listener that passes each accepted click on its view to
 * DoctorRetreatActivity.onClick. Three such listeners share that method, so the view argument
 * distinguishes them.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorRetreatFirstClickListener extends DebouncingOnClickListener {
    final DoctorRetreatActivity$$ViewBinder binder;
    final DoctorRetreatActivity target;

    DoctorRetreatFirstClickListener(DoctorRetreatActivity$$ViewBinder viewBinder, DoctorRetreatActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
