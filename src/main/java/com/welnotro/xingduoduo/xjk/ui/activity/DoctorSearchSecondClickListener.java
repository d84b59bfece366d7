/*
 * Debounced listener that passes clicks on its bound view to DoctorSearchActivity.onClick. That
 * method branches on the view it receives.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSearchSecondClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchSecondClickListener(DoctorSearchActivity$$ViewBinder viewBinder, DoctorSearchActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
