/*
 * Passes debounced clicks on a GoodsDetailActivity view to the activity's own onClick, which picks
 * the action from the view it is given.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailButtonClickA extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder binder;
  final GoodsDetailActivity activity;
  GoodsDetailButtonClickA(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
