/*
 * Hands every accepted click on its view to DoctorSearchActivity.onClick. The butterknife base
 * drops rapid repeat clicks before doClick is reached.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSearchFourthClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchFourthClickListener(DoctorSearchActivity$$ViewBinder viewBinder, DoctorSearchActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
