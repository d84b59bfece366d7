/*
 * Routes a click to DoctorGrabAnswerActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which drops clicks arriving too soon after the previous one before
 * doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabAnswerClickListener extends DebouncingOnClickListener {
  final DoctorGrabAnswerActivity$$ViewBinder binder;
  final DoctorGrabAnswerActivity activity;

  GrabAnswerClickListener(DoctorGrabAnswerActivity$$ViewBinder binder, DoctorGrabAnswerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
