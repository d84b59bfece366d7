/*
 * Butter Knife click hook for OrderExpressActivity: the debouncing base class drops rapid repeat
 * clicks, and each accepted click passes the clicked view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpressBinderClickListener extends DebouncingOnClickListener {
  private final OrderExpressActivity$$ViewBinder binder;
  private final OrderExpressActivity activity;

  ExpressBinderClickListener(OrderExpressActivity$$ViewBinder binder,
      OrderExpressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
