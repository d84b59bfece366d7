/*
 * Debounced click listener built by DoctorThesisActivity$$ViewBinder. doClick hands the tapped
 * view to DoctorThesisActivity.onClick, and clicks that follow too closely are dropped.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorThesisScienceMagazineListener extends DebouncingOnClickListener {
  final DoctorThesisActivity$$ViewBinder binder;
  final DoctorThesisActivity activity;

  DoctorThesisScienceMagazineListener(DoctorThesisActivity$$ViewBinder binder, DoctorThesisActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
