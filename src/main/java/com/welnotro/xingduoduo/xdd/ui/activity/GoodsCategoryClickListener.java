/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * GoodsCategoryActivity.onClick, passing the clicked view so the activity can tell views apart.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCategoryClickListener extends DebouncingOnClickListener {
  final GoodsCategoryActivity$$ViewBinder binder;

  final GoodsCategoryActivity activity;

  GoodsCategoryClickListener(GoodsCategoryActivity$$ViewBinder binder, GoodsCategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
