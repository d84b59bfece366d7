/*
 * Debounced click listener created by DoctorSettlementDetailsActivity$$ViewBinder. doClick passes
 * the clicked view to DoctorSettlementDetailsActivity.onClick, and clicks that arrive too soon
 * after a handled one are dropped.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettlementDetailsClickListener extends DebouncingOnClickListener {
  final DoctorSettlementDetailsActivity$$ViewBinder binder;
  final DoctorSettlementDetailsActivity activity;

  SettlementDetailsClickListener(DoctorSettlementDetailsActivity$$ViewBinder binder, DoctorSettlementDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
