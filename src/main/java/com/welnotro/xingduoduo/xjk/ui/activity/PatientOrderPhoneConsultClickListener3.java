/*
 * Relays clicks from a bound phone consult screen view to PatientOrderPhoneConsultActivity.onClick
 * after repeat clicks are filtered.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientOrderPhoneConsultClickListener3
  extends DebouncingOnClickListener
{
  final PatientOrderPhoneConsultActivity$$ViewBinder binder;
  final PatientOrderPhoneConsultActivity activity;

  PatientOrderPhoneConsultClickListener3(PatientOrderPhoneConsultActivity$$ViewBinder binder, PatientOrderPhoneConsultActivity activity)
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
