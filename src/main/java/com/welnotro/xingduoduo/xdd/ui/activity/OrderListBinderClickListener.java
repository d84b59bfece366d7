/*
 * Debounced Butter Knife click hook for OrderListActivity; each accepted click hands the view to
 * activity.onClick, so the behaviour lives in that method.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListBinderClickListener extends DebouncingOnClickListener {
  private final OrderListActivity$$ViewBinder binder;
  private final OrderListActivity activity;

  OrderListBinderClickListener(OrderListActivity$$ViewBinder binder, OrderListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
