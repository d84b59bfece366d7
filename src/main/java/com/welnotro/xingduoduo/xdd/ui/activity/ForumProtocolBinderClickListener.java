/*
 * Debounced click relay for the protocol screen: taps that pass the base class's repeat filter go
 * to ForumProtocolActivity.onClick, which decides the action from the view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumProtocolBinderClickListener extends DebouncingOnClickListener {
  final ForumProtocolActivity$$ViewBinder binder;

  final ForumProtocolActivity activity;

  ForumProtocolBinderClickListener(ForumProtocolActivity$$ViewBinder binder, ForumProtocolActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
