/*
 * Debounced click relay for the post publish screen. The base class drops rapid repeat taps, then
 * doClick passes the view to ForumPostPublishActivity.onClick, which picks the action.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumPostPublishBinderClickListener extends DebouncingOnClickListener {
  final ForumPostPublishActivity$$ViewBinder binder;

  final ForumPostPublishActivity activity;

  ForumPostPublishBinderClickListener(ForumPostPublishActivity$$ViewBinder binder, ForumPostPublishActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
