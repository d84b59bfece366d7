/*
 * Click listener for DoctorCommentsActivity built on ButterKnife's DebouncingOnClickListener,
 * which drops repeat clicks arriving in quick succession; each accepted click goes unchanged to
 * activity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorCommentsClickListener extends DebouncingOnClickListener {
    final DoctorCommentsActivity$$ViewBinder binder;
    final DoctorCommentsActivity activity;

    DoctorCommentsClickListener(DoctorCommentsActivity$$ViewBinder binder, DoctorCommentsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
