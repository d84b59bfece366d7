/*
 * Debounced click listener for the feedback screen: the ButterKnife base class suppresses rapid
 * repeat taps, and every accepted click is passed unchanged to FeedBackActivity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  final FeedBackActivity$$ViewBinder binder;

  final com.welnotro.xingduoduo.xdd.ui.activity.FeedBackActivity activity;

  FeedBackClickListener(FeedBackActivity$$ViewBinder binder,
      com.welnotro.xingduoduo.xdd.ui.activity.FeedBackActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
