/*
 * Hands a debounced click on a bound view of the hospital introduction screen to that activity's
 * onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalIntroduceClickListener
  extends DebouncingOnClickListener
{
  final HospitalIntroduceActivity$$ViewBinder binder;
  final HospitalIntroduceActivity activity;
  
  HospitalIntroduceClickListener(HospitalIntroduceActivity$$ViewBinder binder, HospitalIntroduceActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onClick(view);
  }
}
