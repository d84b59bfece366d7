/*
 * Second debounced listener for DiseaseIntroductionActivity. Each accepted click is forwarded
 * unchanged to the activity's onClick along with the clicked View.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseIntroductionClickListener2 extends DebouncingOnClickListener {
  final DiseaseIntroductionActivity$$ViewBinder binder;
  final DiseaseIntroductionActivity activity;

  DiseaseIntroductionClickListener2(DiseaseIntroductionActivity$$ViewBinder binder, DiseaseIntroductionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
