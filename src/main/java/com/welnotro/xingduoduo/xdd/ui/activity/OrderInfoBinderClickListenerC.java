/*
 * Debounced click hook for OrderInfoActivity; like the other binder listeners, it forwards the
 * accepted click's view to activity.onClick, which picks the action.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoBinderClickListenerC extends DebouncingOnClickListener {
  private final OrderInfoActivity$$ViewBinder binder;
  private final OrderInfoActivity activity;

  OrderInfoBinderClickListenerC(OrderInfoActivity$$ViewBinder binder, OrderInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
