/*
 * Debounced click listener for ConsultVIPActivity. doClick hands the clicked View to the
 * activity's onClick, which must tell apart the views it is wired to.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the view binder and activity given at construction. Repeated clicks are filtered by the
 * ButterKnife base class before doClick runs.
 */
class ConsultVIPActivityClickListener1 extends DebouncingOnClickListener {
  final ConsultVIPActivity$$ViewBinder binder;
  final ConsultVIPActivity activity;

  ConsultVIPActivityClickListener1(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
