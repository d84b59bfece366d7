/*
 * Another debounced relay for the publish screen. A tap that survives the base class's repeat
 * filter is handed to ForumPostPublishActivity.onClick, which branches on the view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumPostPublishBinderClickListenerB extends DebouncingOnClickListener {
  final ForumPostPublishActivity$$ViewBinder binder;

  final ForumPostPublishActivity activity;

  ForumPostPublishBinderClickListenerB(ForumPostPublishActivity$$ViewBinder binder, ForumPostPublishActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
