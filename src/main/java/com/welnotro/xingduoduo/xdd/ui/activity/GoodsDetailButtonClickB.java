/*
 * Like GoodsDetailButtonClickA, passes debounced clicks to GoodsDetailActivity.onClick, so both
 * listeners share one dispatch method in the activity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailButtonClickB extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder binder;
  final GoodsDetailActivity activity;
  GoodsDetailButtonClickB(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
