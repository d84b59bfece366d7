/*
 * First of four debounced click listeners for the forum floor detail screen; each of the four
 * passes the clicked view to the same ForumFloorDetailActivity.onClick after ButterKnife's base
 * class has filtered rapid repeats.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumFloorDetailFirstClickListener extends DebouncingOnClickListener {
  final ForumFloorDetailActivity$$ViewBinder binder;

  final com.welnotro.xingduoduo.xdd.ui.activity.ForumFloorDetailActivity activity;

  ForumFloorDetailFirstClickListener(ForumFloorDetailActivity$$ViewBinder binder,
      com.welnotro.xingduoduo.xdd.ui.activity.ForumFloorDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
