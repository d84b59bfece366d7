/*
 * Debounced click hook for OrderInfoActivity; the base class filters rapid repeats, and doClick
 * forwards the view unchanged to activity.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoBinderClickListenerD extends DebouncingOnClickListener {
  private final OrderInfoActivity$$ViewBinder binder;
  private final OrderInfoActivity activity;

  OrderInfoBinderClickListenerD(OrderInfoActivity$$ViewBinder binder, OrderInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
