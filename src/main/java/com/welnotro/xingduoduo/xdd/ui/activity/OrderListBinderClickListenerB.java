/*
 * Second debounced click hook for OrderListActivity; rapid repeats are dropped by the base class,
 * and each accepted click goes to activity.onClick with its view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListBinderClickListenerB extends DebouncingOnClickListener {
  private final OrderListActivity$$ViewBinder binder;
  private final OrderListActivity activity;

  OrderListBinderClickListenerB(OrderListActivity$$ViewBinder binder, OrderListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
