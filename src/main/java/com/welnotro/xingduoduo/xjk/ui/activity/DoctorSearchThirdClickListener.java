/*
 * Debounced click listener passing each accepted click on its view to
 * DoctorSearchActivity.onClick. The view argument separates it from the sibling listeners.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSearchThirdClickListener extends DebouncingOnClickListener {
    final DoctorSearchActivity$$ViewBinder binder;
    final DoctorSearchActivity target;

    DoctorSearchThirdClickListener(DoctorSearchActivity$$ViewBinder viewBinder, DoctorSearchActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
