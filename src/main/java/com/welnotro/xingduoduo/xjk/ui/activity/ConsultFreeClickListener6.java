/*
 * Click listener for ConsultFreeActivity: ButterKnife's DebouncingOnClickListener filters rapid
 * repeat clicks, and doClick passes the view of each click that gets through to activity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeClickListener6 extends DebouncingOnClickListener {
  final ConsultFreeActivity$$ViewBinder binder;
  final ConsultFreeActivity activity;

  ConsultFreeClickListener6(ConsultFreeActivity$$ViewBinder binder, ConsultFreeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
