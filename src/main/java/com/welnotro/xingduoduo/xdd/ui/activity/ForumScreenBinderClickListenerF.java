/*
 * Screening screen relay with the same behaviour as its siblings: filtered taps go to
 * ForumScreenActivity.onClick, which selects the action from the view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumScreenBinderClickListenerF extends DebouncingOnClickListener {
  final ForumScreenActivity$$ViewBinder binder;

  final ForumScreenActivity activity;

  ForumScreenBinderClickListenerF(ForumScreenActivity$$ViewBinder binder, ForumScreenActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
