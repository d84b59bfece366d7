/*
 * Debounced click listener for HospitalRankActivity that passes every accepted click to the
 * activity's single onClick method. The binder it receives is kept in a field but not used.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalRankClickListener2 extends DebouncingOnClickListener {

    final HospitalRankActivity$$ViewBinder binder;

    final HospitalRankActivity target;

    HospitalRankClickListener2(HospitalRankActivity$$ViewBinder hospitalRankActivity$$ViewBinder, HospitalRankActivity hospitalRankActivity) {
        this.binder = hospitalRankActivity$$ViewBinder;
        this.target = hospitalRankActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
