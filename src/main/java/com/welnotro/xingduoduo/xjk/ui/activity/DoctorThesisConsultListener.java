/*
 * Debounced click listener made by DoctorThesisActivity$$ViewBinder. doClick passes the clicked
 * view to DoctorThesisActivity.onClick, and rapid repeat taps are dropped.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorThesisConsultListener extends DebouncingOnClickListener {
  final DoctorThesisActivity$$ViewBinder binder;
  final DoctorThesisActivity activity;

  DoctorThesisConsultListener(DoctorThesisActivity$$ViewBinder binder, DoctorThesisActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
