/*
 * Debounced click relay for the posts list screen: taps that pass the base class's repeat filter
 * are forwarded to ForumPostsActivity.onClick, which chooses by view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumPostsBinderClickListener extends DebouncingOnClickListener {
  final ForumPostsActivity$$ViewBinder binder;

  final ForumPostsActivity activity;

  ForumPostsBinderClickListener(ForumPostsActivity$$ViewBinder binder, ForumPostsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
