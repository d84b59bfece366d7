/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * GoodsBrandActivity.onClick with the clicked view, so the activity tells views apart.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsBrandClickListener extends DebouncingOnClickListener {
  final GoodsBrandActivity$$ViewBinder binder;

  final GoodsBrandActivity activity;

  GoodsBrandClickListener(GoodsBrandActivity$$ViewBinder binder, GoodsBrandActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
