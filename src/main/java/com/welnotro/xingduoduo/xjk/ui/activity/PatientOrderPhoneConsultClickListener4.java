/*
 * Forwards debounced clicks from one bound phone consult view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientOrderPhoneConsultClickListener4
  extends DebouncingOnClickListener
{
  final PatientOrderPhoneConsultActivity$$ViewBinder binder;
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultClickListener4(PatientOrderPhoneConsultActivity$$ViewBinder binder, PatientOrderPhoneConsultActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Passes the clicked view straight through so the activity can identify which control fired.
    this.activity.onClick(view);
  }
}
