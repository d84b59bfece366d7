/*
 * Debounced click listener from Butter Knife's base class; it hands the clicked view to
 * FragmentCenter.onClick, which handles the click.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CenterClickListenerTwo extends DebouncingOnClickListener {
  final FragmentCenter$$ViewBinder binder;
  final FragmentCenter center;

  CenterClickListenerTwo(FragmentCenter$$ViewBinder viewBinder,FragmentCenter center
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
