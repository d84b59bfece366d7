/*
 * Debounced click listener that sends each accepted click to MyDoctorActivity.onClick. The binder
 * it stores is not referenced.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDoctorButtonClickListener extends DebouncingOnClickListener {

    final MyDoctorActivity$$ViewBinder binder;

    final MyDoctorActivity target;

    MyDoctorButtonClickListener(MyDoctorActivity$$ViewBinder myDoctorActivity$$ViewBinder, MyDoctorActivity myDoctorActivity) {
        this.binder = myDoctorActivity$$ViewBinder;
        this.target = myDoctorActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
