/*
 * A third debounced click forwarder for GoodsLimitBuyActivity, which calls the same onClick as the
 * other two.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import butterknife.internal.DebouncingOnClickListener;

class GoodsLimitBuyClickC extends DebouncingOnClickListener {
  final GoodsLimitBuyActivity$$ViewBinder binder;
  final GoodsLimitBuyActivity activity;
  GoodsLimitBuyClickC(GoodsLimitBuyActivity$$ViewBinder binder, GoodsLimitBuyActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
