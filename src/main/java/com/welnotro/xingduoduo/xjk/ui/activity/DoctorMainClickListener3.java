/*
 * Routes a click to DoctorMainActivity.onClick through ButterKnife's DebouncingOnClickListener,
 * which drops clicks arriving too soon after the previous one before doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorMainClickListener3 extends DebouncingOnClickListener {
  final DoctorMainActivity$$ViewBinder binder;
  final DoctorMainActivity activity;

  DoctorMainClickListener3(DoctorMainActivity$$ViewBinder binder, DoctorMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
