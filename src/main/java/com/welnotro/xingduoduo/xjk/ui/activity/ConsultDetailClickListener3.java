/*
 * Passes a click on a bound view to ConsultDetailActivity.onClick, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultDetailClickListener3
  extends DebouncingOnClickListener
{
  final ConsultDetailActivity$$ViewBinder binder;
  final ConsultDetailActivity activity;

  ConsultDetailClickListener3(ConsultDetailActivity$$ViewBinder binder, ConsultDetailActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
