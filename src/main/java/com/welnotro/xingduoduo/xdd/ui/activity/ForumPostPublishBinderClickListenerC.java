/*
 * Debounced relay for the publish screen, identical in behaviour to the other two. Filtered taps
 * go to ForumPostPublishActivity.onClick, which decides by the view passed in.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumPostPublishBinderClickListenerC extends DebouncingOnClickListener {
  final ForumPostPublishActivity$$ViewBinder binder;

  final ForumPostPublishActivity activity;

  ForumPostPublishBinderClickListenerC(ForumPostPublishActivity$$ViewBinder binder, ForumPostPublishActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
