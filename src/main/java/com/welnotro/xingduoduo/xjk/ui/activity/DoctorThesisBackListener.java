/*
 * Debounced click listener created by DoctorThesisActivity$$ViewBinder. It passes the clicked view
 * to DoctorThesisActivity.onClick and drops rapid repeat taps.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorThesisBackListener extends DebouncingOnClickListener {
  final DoctorThesisActivity$$ViewBinder binder;
  final DoctorThesisActivity activity;

  DoctorThesisBackListener(DoctorThesisActivity$$ViewBinder binder, DoctorThesisActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
