/*
 * Sends debounced clicks on a bound GoodsLimitBuyActivity view to the activity's onClick, which
 * handles every view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import butterknife.internal.DebouncingOnClickListener;

class GoodsLimitBuyClickA extends DebouncingOnClickListener {
  final GoodsLimitBuyActivity$$ViewBinder binder;
  final GoodsLimitBuyActivity activity;
  GoodsLimitBuyClickA(GoodsLimitBuyActivity$$ViewBinder binder, GoodsLimitBuyActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
