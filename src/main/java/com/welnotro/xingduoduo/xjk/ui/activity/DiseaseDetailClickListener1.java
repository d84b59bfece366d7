/*
 * Debounced click listener for DiseaseDetailActivity. doClick sends the clicked View to the
 * activity's onClick, which picks the action for that view.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseDetailClickListener1 extends DebouncingOnClickListener {
  final DiseaseDetailActivity$$ViewBinder binder;
  final DiseaseDetailActivity activity;

  DiseaseDetailClickListener1(DiseaseDetailActivity$$ViewBinder binder, DiseaseDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
