/*
 * Sends each debounced click on its bound view to DoctorSearchActivity.onClick. This shared
 * handler serves seven listeners, and the view argument identifies the source.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSearchSeventhClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchSeventhClickListener(DoctorSearchActivity$$ViewBinder viewBinder, DoctorSearchActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
