/*
 * Debounced click listener created by DoctorThesisActivity$$ViewBinder. Each accepted click goes,
 * with its view, to DoctorThesisActivity.onClick, and quick repeats are dropped.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorThesisEnglishListener extends DebouncingOnClickListener {
  final DoctorThesisActivity$$ViewBinder binder;
  final DoctorThesisActivity activity;

  DoctorThesisEnglishListener(DoctorThesisActivity$$ViewBinder binder, DoctorThesisActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
