/*
 * Debounced click listener for the duobi center screen: ButterKnife's base class drops quick
 * repeat clicks, and each click that passes goes to the activity's onClick unchanged.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DuobiCenterClickListener extends DebouncingOnClickListener {
  final DuobiCenterActivity$$ViewBinder binder;

  final DuobiCenterActivity activity;

  DuobiCenterClickListener(DuobiCenterActivity$$ViewBinder binder, DuobiCenterActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
