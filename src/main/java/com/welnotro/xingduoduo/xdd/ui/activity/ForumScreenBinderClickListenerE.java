/*
 * Forwards debounced taps from the screening screen to ForumScreenActivity.onClick; the base class
 * drops quick repeats, and the activity chooses the action by view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumScreenBinderClickListenerE extends DebouncingOnClickListener {
  final ForumScreenActivity$$ViewBinder binder;

  final ForumScreenActivity activity;

  ForumScreenBinderClickListenerE(ForumScreenActivity$$ViewBinder binder, ForumScreenActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
