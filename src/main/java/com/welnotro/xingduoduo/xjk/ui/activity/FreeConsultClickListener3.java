/*
 * Routes a click to DoctorFreeConsultActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which drops clicks arriving too soon after the previous one before
 * doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultClickListener3 extends DebouncingOnClickListener {
  final DoctorFreeConsultActivity$$ViewBinder binder;
  final DoctorFreeConsultActivity activity;

  FreeConsultClickListener3(DoctorFreeConsultActivity$$ViewBinder binder, DoctorFreeConsultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
