/*
 * Debounced click listener for ConsultVIPListActivity. doClick forwards the clicked View to the
 * activity's onClick, which decides by that View what to do.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPListActivityClickListener1 extends DebouncingOnClickListener {
  final ConsultVIPListActivity$$ViewBinder binder;
  final ConsultVIPListActivity activity;

  ConsultVIPListActivityClickListener1(ConsultVIPListActivity$$ViewBinder binder, ConsultVIPListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
