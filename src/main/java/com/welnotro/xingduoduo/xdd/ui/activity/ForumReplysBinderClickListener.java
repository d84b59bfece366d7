/*
 * Debounced click relay for the replies screen: taps that pass the base class's repeat filter are
 * forwarded to ForumReplysActivity.onClick, which chooses by view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumReplysBinderClickListener extends DebouncingOnClickListener {
  final ForumReplysActivity$$ViewBinder binder;

  final ForumReplysActivity activity;

  ForumReplysBinderClickListener(ForumReplysActivity$$ViewBinder binder, ForumReplysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
