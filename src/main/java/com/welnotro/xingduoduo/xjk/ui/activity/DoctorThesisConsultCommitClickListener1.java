/*
 * Sends a debounced click on a bound view of the consultation submit screen to that activity's
 * shared onClick method.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorThesisConsultCommitClickListener1
  extends DebouncingOnClickListener
{
  final DoctorThesisConsultCommitActivity$$ViewBinder binder;
  final DoctorThesisConsultCommitActivity activity;
  
  DoctorThesisConsultCommitClickListener1(DoctorThesisConsultCommitActivity$$ViewBinder binder, DoctorThesisConsultCommitActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Which action runs depends on the activity's onClick checking the view passed here.
    activity.onClick(view);
  }
}
