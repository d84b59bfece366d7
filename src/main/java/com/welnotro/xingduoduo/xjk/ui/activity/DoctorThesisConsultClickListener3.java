/*
 * Passes a debounced click on one of the consultation screen's bound views straight to the
 * activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorThesisConsultClickListener3
  extends DebouncingOnClickListener
{
  final DoctorThesisConsultActivity$$ViewBinder binder;
  final DoctorThesisConsultActivity activity;
  
  DoctorThesisConsultClickListener3(DoctorThesisConsultActivity$$ViewBinder binder, DoctorThesisConsultActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The activity's onClick tells the clicked view apart from the others by the view it receives.
    activity.onClick(view);
  }
}
