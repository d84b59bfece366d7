/*
 * Connects a PhoneConsultActivity view through ButterKnife's DebouncingOnClickListener, which
 * ignores a rapid second click, and passes each accepted click's view on to the activity's
 * onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConsultClickListener6 extends DebouncingOnClickListener {
  final PhoneConsultActivity$$ViewBinder binder;
  final PhoneConsultActivity activity;
  
  PhoneConsultClickListener6(PhoneConsultActivity$$ViewBinder binder, PhoneConsultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
