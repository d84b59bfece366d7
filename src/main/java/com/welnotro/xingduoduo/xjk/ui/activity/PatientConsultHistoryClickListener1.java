/*
 * Relays debounced clicks from a view bound for the consult history screen to
 * PatientConsultHistoryActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultHistoryClickListener1
  extends DebouncingOnClickListener
{
  final PatientConsultHistoryActivity$$ViewBinder binder;
  final PatientConsultHistoryActivity activity;

  PatientConsultHistoryClickListener1(PatientConsultHistoryActivity$$ViewBinder binder, PatientConsultHistoryActivity activity)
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
