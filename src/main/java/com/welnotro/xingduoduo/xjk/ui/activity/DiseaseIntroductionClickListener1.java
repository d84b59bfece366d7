/*
 * Debounced click listener for DiseaseIntroductionActivity. doClick passes the clicked View to the
 * activity's onClick, which decides from that View what to do.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseIntroductionClickListener1 extends DebouncingOnClickListener {
  final DiseaseIntroductionActivity$$ViewBinder binder;
  final DiseaseIntroductionActivity activity;

  DiseaseIntroductionClickListener1(DiseaseIntroductionActivity$$ViewBinder binder, DiseaseIntroductionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
