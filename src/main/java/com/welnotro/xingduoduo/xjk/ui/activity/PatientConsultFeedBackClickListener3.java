/*
 * Relays a debounced click on a bound feedback screen view to
 * PatientConsultFeedBackActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultFeedBackClickListener3
  extends DebouncingOnClickListener
{
  final PatientConsultFeedBackActivity$$ViewBinder binder;
  final PatientConsultFeedBackActivity activity;

  PatientConsultFeedBackClickListener3(PatientConsultFeedBackActivity$$ViewBinder binder, PatientConsultFeedBackActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The view is forwarded as received, so onClick can tell this control from the others.
    this.activity.onClick(view);
  }
}
