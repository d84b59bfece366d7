/*
 * Forwards clicks from a bound feedback screen view, after repeat clicks are filtered, to the
 * activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultFeedBackClickListener2
  extends DebouncingOnClickListener
{
  final PatientConsultFeedBackActivity$$ViewBinder binder;
  final PatientConsultFeedBackActivity activity;

  PatientConsultFeedBackClickListener2(PatientConsultFeedBackActivity$$ViewBinder binder, PatientConsultFeedBackActivity activity)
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
