/*
 * Debounced listener that passes each accepted click on its bound view to
 * DoctorQiangDaDetailActivity.onClick. That shared handler uses the view argument to tell sources
 * apart.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorQiangDaFirstClickListener extends DebouncingOnClickListener {
    final DoctorQiangDaDetailActivity$$ViewBinder binder;
    final DoctorQiangDaDetailActivity target;

    DoctorQiangDaFirstClickListener(DoctorQiangDaDetailActivity$$ViewBinder viewBinder, DoctorQiangDaDetailActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
