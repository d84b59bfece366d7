/*
 * Forwards a debounced click on a bound feedback screen view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultFeedBackClickListener6
  extends DebouncingOnClickListener
{
  final PatientConsultFeedBackActivity$$ViewBinder binder;
  final PatientConsultFeedBackActivity activity;

  PatientConsultFeedBackClickListener6(PatientConsultFeedBackActivity$$ViewBinder binder, PatientConsultFeedBackActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The clicked view is forwarded unchanged so onClick can tell which bound view was tapped.
    this.activity.onClick(view);
  }
}
