/*
 * Forwards a debounced click on a bound phone consult view to the activity's onClick once rapid
 * repeats are filtered.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientOrderPhoneConsultClickListener2
  extends DebouncingOnClickListener
{
  final PatientOrderPhoneConsultActivity$$ViewBinder binder;
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultClickListener2(PatientOrderPhoneConsultActivity$$ViewBinder binder, PatientOrderPhoneConsultActivity activity)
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
