/*
 * Second debounced listener for DiseaseDetailActivity. It forwards each accepted click to the
 * activity's onClick together with the View that was clicked.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseDetailClickListener2 extends DebouncingOnClickListener {
  final DiseaseDetailActivity$$ViewBinder binder;
  final DiseaseDetailActivity activity;

  DiseaseDetailClickListener2(DiseaseDetailActivity$$ViewBinder binder, DiseaseDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
