/*
 * Relays debounced clicks from a view bound for the feedback screen to
 * PatientConsultFeedBackActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultFeedBackClickListener5
  extends DebouncingOnClickListener
{
  final PatientConsultFeedBackActivity$$ViewBinder binder;
  final PatientConsultFeedBackActivity activity;

  PatientConsultFeedBackClickListener5(PatientConsultFeedBackActivity$$ViewBinder binder, PatientConsultFeedBackActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The same view object reaches onClick, which lets the activity identify the tapped control.
    this.activity.onClick(view);
  }
}
