/*
 * Click listener for ConsultFreeDetailsActivity: ButterKnife's DebouncingOnClickListener filters
 * rapid repeat clicks, and doClick passes the view of each click that gets through to the
 * activity's onClick method.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeDetailsClickListener1 extends DebouncingOnClickListener {
  final ConsultFreeDetailsActivity$$ViewBinder binder;
  final ConsultFreeDetailsActivity activity;

  ConsultFreeDetailsClickListener1(ConsultFreeDetailsActivity$$ViewBinder binder, ConsultFreeDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
