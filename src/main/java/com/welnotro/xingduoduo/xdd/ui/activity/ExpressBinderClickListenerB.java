/*
 * Second debounced click hook for OrderExpressActivity; like ExpressBinderClickListener, it passes
 * the accepted click's view to activity.onClick, so the activity decides what that view does.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpressBinderClickListenerB extends DebouncingOnClickListener {
  private final OrderExpressActivity$$ViewBinder binder;
  private final OrderExpressActivity activity;

  ExpressBinderClickListenerB(OrderExpressActivity$$ViewBinder binder,
      OrderExpressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
