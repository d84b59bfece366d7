/*
 * Forwards every debounced click on its bound view to DoctorRetreatActivity.onClick. The shared
 * handler uses the passed view to identify which of its three listeners fired.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorRetreatSecondClickListener extends DebouncingOnClickListener {
    final DoctorRetreatActivity$$ViewBinder binder;
    final DoctorRetreatActivity target;

    DoctorRetreatSecondClickListener(DoctorRetreatActivity$$ViewBinder viewBinder, DoctorRetreatActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
