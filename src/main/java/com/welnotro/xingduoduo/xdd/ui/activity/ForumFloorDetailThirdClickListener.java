/*
 * Third debounced click listener for the forum floor detail screen; it holds the binder and
 * activity and forwards every click that passes ButterKnife's debounce to the activity's shared
 * onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumFloorDetailThirdClickListener extends DebouncingOnClickListener {
  final ForumFloorDetailActivity$$ViewBinder binder;

  final com.welnotro.xingduoduo.xdd.ui.activity.ForumFloorDetailActivity activity;

  ForumFloorDetailThirdClickListener(ForumFloorDetailActivity$$ViewBinder binder,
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
