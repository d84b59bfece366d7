/*
 * Connects a ConsultDetailActivity view through ButterKnife's DebouncingOnClickListener, which
 * drops a repeat click that arrives before its re-enable runs, and passes each accepted click's
 * view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultDetailClickListener4 extends DebouncingOnClickListener {
  final ConsultDetailActivity$$ViewBinder binder;
  final ConsultDetailActivity activity;
  
  ConsultDetailClickListener4(ConsultDetailActivity$$ViewBinder binder, ConsultDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
