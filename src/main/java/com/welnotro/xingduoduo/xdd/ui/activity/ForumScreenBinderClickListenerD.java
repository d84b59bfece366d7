/*
 * Screening screen click relay: taps that survive the base class's repeat filter reach
 * ForumScreenActivity.onClick, where the view decides what happens next.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumScreenBinderClickListenerD extends DebouncingOnClickListener {
  final ForumScreenActivity$$ViewBinder binder;

  final ForumScreenActivity activity;

  ForumScreenBinderClickListenerD(ForumScreenActivity$$ViewBinder binder, ForumScreenActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
