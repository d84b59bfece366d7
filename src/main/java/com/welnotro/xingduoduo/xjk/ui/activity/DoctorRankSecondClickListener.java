/*
 * Hands each debounced click on its bound view to DoctorRankActivity.onClick. The view argument
 * identifies which of the bound views was pressed.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorRankSecondClickListener extends DebouncingOnClickListener {
    final DoctorRankActivity$$ViewBinder binder;
    final DoctorRankActivity target;

    DoctorRankSecondClickListener(DoctorRankActivity$$ViewBinder viewBinder, DoctorRankActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
