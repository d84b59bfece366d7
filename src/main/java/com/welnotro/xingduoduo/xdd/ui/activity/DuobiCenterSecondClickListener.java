/*
 * Second debounced click listener for the duobi center screen; like the first, it hands each click
 * that ButterKnife lets through to the activity's onClick unchanged.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DuobiCenterSecondClickListener extends DebouncingOnClickListener {
  final DuobiCenterActivity$$ViewBinder binder;

  final DuobiCenterActivity activity;

  DuobiCenterSecondClickListener(DuobiCenterActivity$$ViewBinder binder, DuobiCenterActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
