/*
 * Debounced click listener that passes each accepted click to DoctorRankActivity.onClick. The view
 * argument tells it apart from the sibling listener.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorRankFirstClickListener extends DebouncingOnClickListener {
    final DoctorRankActivity$$ViewBinder binder;
    final DoctorRankActivity target;

    DoctorRankFirstClickListener(DoctorRankActivity$$ViewBinder viewBinder, DoctorRankActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
