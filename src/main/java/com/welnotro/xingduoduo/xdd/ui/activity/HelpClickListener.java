/*
 * Forwards debounced clicks on HelpActivity views to HelpActivity.onClick, where the view decides
 * the action.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder binder;
  final HelpActivity activity;
  HelpClickListener(HelpActivity$$ViewBinder binder, HelpActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
