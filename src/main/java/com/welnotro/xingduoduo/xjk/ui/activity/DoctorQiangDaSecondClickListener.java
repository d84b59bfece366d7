/*
 * Forwards each debounced click on its bound view to DoctorQiangDaDetailActivity.onClick. The same
 * method receives clicks from the sibling listener, so the view identifies the source.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorQiangDaSecondClickListener extends DebouncingOnClickListener {
    final DoctorQiangDaDetailActivity$$ViewBinder binder;
    final DoctorQiangDaDetailActivity target;

    DoctorQiangDaSecondClickListener(DoctorQiangDaDetailActivity$$ViewBinder viewBinder, DoctorQiangDaDetailActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
