/*
 * Forwards each click that Butter Knife's DebouncingOnClickListener lets through to
 * AppRecommendActivity.onClick, which decides what to do from the view it receives.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import butterknife.internal.DebouncingOnClickListener;

class AppRecommendClickListener extends DebouncingOnClickListener {
  final AppRecommendActivity$$ViewBinder binder;
  final AppRecommendActivity activity;
  AppRecommendClickListener(AppRecommendActivity$$ViewBinder binder, AppRecommendActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
