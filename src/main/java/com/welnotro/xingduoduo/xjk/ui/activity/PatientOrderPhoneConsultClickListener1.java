/*
 * Relays debounced clicks from a view bound for the phone consult screen to
 * PatientOrderPhoneConsultActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientOrderPhoneConsultClickListener1
  extends DebouncingOnClickListener
{
  final PatientOrderPhoneConsultActivity$$ViewBinder binder;
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultClickListener1(PatientOrderPhoneConsultActivity$$ViewBinder binder, PatientOrderPhoneConsultActivity activity)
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
