/*
 * Third debounced listener for DiseaseDetailActivity. Rapid repeats are filtered by the
 * ButterKnife base class, and other clicks go to the activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseDetailClickListener3 extends DebouncingOnClickListener {
  final DiseaseDetailActivity$$ViewBinder binder;
  final DiseaseDetailActivity activity;

  DiseaseDetailClickListener3(DiseaseDetailActivity$$ViewBinder binder, DiseaseDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
