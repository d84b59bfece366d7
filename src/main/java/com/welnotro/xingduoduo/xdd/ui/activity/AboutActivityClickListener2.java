/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * AboutActivity.onClick with the clicked view, so the activity tells views apart by that view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivityClickListener2 extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;

  final AboutActivity activity;

  AboutActivityClickListener2(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
