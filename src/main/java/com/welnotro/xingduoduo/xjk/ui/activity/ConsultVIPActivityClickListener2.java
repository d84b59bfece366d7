/*
 * Second debounced listener for ConsultVIPActivity. Each click reaches the activity's onClick with
 * the clicked View, so one onClick method serves several bound views.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPActivityClickListener2 extends DebouncingOnClickListener {
  final ConsultVIPActivity$$ViewBinder binder;
  final ConsultVIPActivity activity;

  ConsultVIPActivityClickListener2(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
