/*
 * ButterKnife click listener for the about screen that hands each click on to the activity's
 * onClick with the tapped view; the debouncing base class drops rapid repeat taps first.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Keeps the view binder beside the activity, but only the activity is used when a click arrives.
 */
class AboutViewBinderClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  AboutViewBinderClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
