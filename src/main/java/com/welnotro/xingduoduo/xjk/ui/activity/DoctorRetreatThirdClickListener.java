/*
 * Passes each accepted click on its view to DoctorRetreatActivity.onClick. The butterknife base
 * drops rapid repeats, and the view argument tells this listener apart from its siblings.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorRetreatThirdClickListener extends DebouncingOnClickListener {
    final DoctorRetreatActivity$$ViewBinder binder;
    final DoctorRetreatActivity target;

    DoctorRetreatThirdClickListener(DoctorRetreatActivity$$ViewBinder viewBinder, DoctorRetreatActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
