/*
 * Third debounced listener for ConsultVIPActivity. It forwards each accepted click straight to the
 * activity's onClick, passing the View so that method can pick the action.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPActivityClickListener3 extends DebouncingOnClickListener {
  final ConsultVIPActivity$$ViewBinder binder;
  final ConsultVIPActivity activity;

  ConsultVIPActivityClickListener3(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
