/*
 * Passes a debounced click on a bound view of the hospital detail screen to the activity's
 * onClick, which picks the action by view.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalDetailClickListener
  extends DebouncingOnClickListener
{
  final HospitalDetailActivity$$ViewBinder binder;
  final HospitalDetailActivity activity;
  
  HospitalDetailClickListener(HospitalDetailActivity$$ViewBinder binder, HospitalDetailActivity activity)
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
