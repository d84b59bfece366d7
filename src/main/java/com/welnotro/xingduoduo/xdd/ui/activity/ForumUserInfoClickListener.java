/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * ForumUserInfoActivity.onClick, passing the clicked view so the activity can tell views apart.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumUserInfoClickListener extends DebouncingOnClickListener {
  final ForumUserInfoActivity$$ViewBinder binder;

  final ForumUserInfoActivity activity;

  ForumUserInfoClickListener(ForumUserInfoActivity$$ViewBinder binder, ForumUserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
