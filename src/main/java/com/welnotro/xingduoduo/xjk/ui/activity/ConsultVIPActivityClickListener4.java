/*
 * Fourth debounced listener for ConsultVIPActivity. The ButterKnife base class drops rapid repeat
 * clicks, and the remaining ones go to the activity's onClick with the clicked View.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPActivityClickListener4 extends DebouncingOnClickListener {
  final ConsultVIPActivity$$ViewBinder binder;
  final ConsultVIPActivity activity;

  ConsultVIPActivityClickListener4(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
