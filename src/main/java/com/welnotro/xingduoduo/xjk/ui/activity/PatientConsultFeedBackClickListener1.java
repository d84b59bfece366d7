/*
 * Relays debounced clicks from a view bound for the feedback screen to
 * PatientConsultFeedBackActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultFeedBackClickListener1
  extends DebouncingOnClickListener
{
  final PatientConsultFeedBackActivity$$ViewBinder binder;
  final PatientConsultFeedBackActivity activity;

  PatientConsultFeedBackClickListener1(PatientConsultFeedBackActivity$$ViewBinder binder, PatientConsultFeedBackActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The clicked view is passed on unchanged, so onClick can tell which bound view fired.
    this.activity.onClick(view);
  }
}
