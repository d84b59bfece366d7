/*
 * ButterKnife click listener for the post detail screen. The debouncing base class drops rapid
 * repeat taps, then it passes each click with its view to the activity's shared onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumPostDetailViewBinderClickListener extends DebouncingOnClickListener {
  final ForumPostDetailActivity$$ViewBinder binder;
  /**
   * Only the activity is used when clicking; the binder reference is just stored.
   */
  final ForumPostDetailActivity activity;

  ForumPostDetailViewBinderClickListener(ForumPostDetailActivity$$ViewBinder binder, ForumPostDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
