/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * GoodsBrandActivity.onClick, passing the clicked view so the activity can tell views apart.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsBrandDebounceClickListener extends DebouncingOnClickListener {
  final GoodsBrandActivity$$ViewBinder binder;

  final GoodsBrandActivity activity;

  GoodsBrandDebounceClickListener(GoodsBrandActivity$$ViewBinder binder, GoodsBrandActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
