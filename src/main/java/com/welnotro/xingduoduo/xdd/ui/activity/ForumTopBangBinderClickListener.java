/*
 * Debounced click relay for the top ranking screen: taps that pass the base class's repeat filter
 * are forwarded to ForumTopBangActivity.onClick, which chooses by view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumTopBangBinderClickListener extends DebouncingOnClickListener {
  final ForumTopBangActivity$$ViewBinder binder;

  final ForumTopBangActivity activity;

  ForumTopBangBinderClickListener(ForumTopBangActivity$$ViewBinder binder, ForumTopBangActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
