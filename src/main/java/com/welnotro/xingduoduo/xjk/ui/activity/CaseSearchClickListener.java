/*
 * Click listener for CaseSearchActivity: ButterKnife's DebouncingOnClickListener filters rapid
 * repeat clicks, and doClick hands each click that gets through to activity.onClick with the
 * clicked view.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaseSearchClickListener extends DebouncingOnClickListener {
  final CaseSearchActivity$$ViewBinder binder;
  final CaseSearchActivity activity;

  CaseSearchClickListener(CaseSearchActivity$$ViewBinder binder, CaseSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
