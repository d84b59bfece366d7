/*
 * Debounced click listener for MyDoctorActivity, forwarding clicks to its onClick handler. The
 * binder field is unused here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDoctorClickListener extends DebouncingOnClickListener {

    final MyDoctorActivity$$ViewBinder binder;

    final MyDoctorActivity target;

    MyDoctorClickListener(MyDoctorActivity$$ViewBinder myDoctorActivity$$ViewBinder, MyDoctorActivity myDoctorActivity) {
        this.binder = myDoctorActivity$$ViewBinder;
        this.target = myDoctorActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
