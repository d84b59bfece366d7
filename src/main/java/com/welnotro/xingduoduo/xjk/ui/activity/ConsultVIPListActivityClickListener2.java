/*
 * Second debounced listener for ConsultVIPListActivity. Rapid repeat clicks are dropped by the
 * ButterKnife base class, and the rest reach the activity's onClick with the View.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPListActivityClickListener2 extends DebouncingOnClickListener {
  final ConsultVIPListActivity$$ViewBinder binder;
  final ConsultVIPListActivity activity;

  ConsultVIPListActivityClickListener2(ConsultVIPListActivity$$ViewBinder binder, ConsultVIPListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
