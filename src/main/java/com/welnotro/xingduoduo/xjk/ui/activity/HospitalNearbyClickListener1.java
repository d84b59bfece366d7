/*
 * Sends a debounced click on a bound nearby hospitals view to the activity's shared onClick
 * handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalNearbyClickListener1
  extends DebouncingOnClickListener
{
  final HospitalNearbyActivity$$ViewBinder binder;
  final HospitalNearbyActivity activity;
  
  HospitalNearbyClickListener1(HospitalNearbyActivity$$ViewBinder binder, HospitalNearbyActivity activity)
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
