/*
 * Fifth debounced listener for DiseaseIntroductionActivity. The clicked View goes straight to the
 * activity's onClick, which must recognise this view to act on it.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseIntroductionClickListener5 extends DebouncingOnClickListener {
  final DiseaseIntroductionActivity$$ViewBinder binder;
  final DiseaseIntroductionActivity activity;

  DiseaseIntroductionClickListener5(DiseaseIntroductionActivity$$ViewBinder binder, DiseaseIntroductionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
