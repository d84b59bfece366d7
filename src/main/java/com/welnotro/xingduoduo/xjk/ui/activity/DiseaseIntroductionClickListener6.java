/*
 * Sixth debounced listener for DiseaseIntroductionActivity. It holds the binder and activity and
 * forwards each accepted click to the activity's onClick with its View.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseIntroductionClickListener6 extends DebouncingOnClickListener {
  final DiseaseIntroductionActivity$$ViewBinder binder;
  final DiseaseIntroductionActivity activity;

  DiseaseIntroductionClickListener6(DiseaseIntroductionActivity$$ViewBinder binder, DiseaseIntroductionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
