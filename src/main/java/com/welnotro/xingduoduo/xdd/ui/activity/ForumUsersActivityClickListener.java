/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * ForumUsersActivity.onClick, passing the clicked view so the activity can tell views apart.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumUsersActivityClickListener extends DebouncingOnClickListener {
  final ForumUsersActivity$$ViewBinder binder;

  final ForumUsersActivity activity;

  ForumUsersActivityClickListener(ForumUsersActivity$$ViewBinder binder, ForumUsersActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
