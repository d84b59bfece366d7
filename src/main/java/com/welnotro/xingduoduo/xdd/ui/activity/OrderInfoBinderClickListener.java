/*
 * Debounced Butter Knife click hook for OrderInfoActivity; each accepted click hands the view to
 * activity.onClick, so the behaviour lives in that method.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoBinderClickListener extends DebouncingOnClickListener {
  private final OrderInfoActivity$$ViewBinder binder;
  private final OrderInfoActivity activity;

  OrderInfoBinderClickListener(OrderInfoActivity$$ViewBinder binder, OrderInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
