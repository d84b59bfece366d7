/*
 * Forwards a debounced click on a bound consult history view to the history activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultHistoryClickListener2
  extends DebouncingOnClickListener
{
  final PatientConsultHistoryActivity$$ViewBinder binder;
  final PatientConsultHistoryActivity activity;

  PatientConsultHistoryClickListener2(PatientConsultHistoryActivity$$ViewBinder binder, PatientConsultHistoryActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Hands over the original view so the activity can branch on which control was tapped.
    this.activity.onClick(view);
  }
}
