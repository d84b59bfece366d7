/*
 * ButterKnife click listener for the post publish screen. Its base class drops rapid repeat taps,
 * then it passes each click and its view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumPublishClickListener extends DebouncingOnClickListener {
  final ForumPostPublishActivity$$ViewBinder binder;
  /**
   * Only the activity is used when clicking; the binder reference is just stored.
   */
  final ForumPostPublishActivity activity;

  ForumPublishClickListener(ForumPostPublishActivity$$ViewBinder binder, ForumPostPublishActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
