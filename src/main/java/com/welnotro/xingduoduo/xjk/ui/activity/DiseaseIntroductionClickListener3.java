/*
 * Third debounced listener for DiseaseIntroductionActivity. The ButterKnife base class drops rapid
 * repeat clicks, and the rest reach the activity's onClick method.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseIntroductionClickListener3 extends DebouncingOnClickListener {
  final DiseaseIntroductionActivity$$ViewBinder binder;
  final DiseaseIntroductionActivity activity;

  DiseaseIntroductionClickListener3(DiseaseIntroductionActivity$$ViewBinder binder, DiseaseIntroductionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
