/*
 * Debounced Butter Knife click listener that forwards the clicked view to FragmentCenter.onClick,
 * so that one fragment method handles the clicks.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CenterClickListenerOne extends DebouncingOnClickListener {
  final FragmentCenter$$ViewBinder binder;
  final FragmentCenter center;

  CenterClickListenerOne(FragmentCenter$$ViewBinder viewBinder,FragmentCenter center
  ) {
    super();
    this.binder = viewBinder;
    this.center = center;
  }

  @Override
  public void doClick(View view) {
    center.onClick(view);
  }
}
