/*
 * Passes each debounced click, as filtered by Butter Knife's DebouncingOnClickListener, to
 * FragmentCenter.onClick along with the clicked view.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CenterClickListenerThree extends DebouncingOnClickListener {
  final FragmentCenter$$ViewBinder binder;
  final FragmentCenter center;

  CenterClickListenerThree(FragmentCenter$$ViewBinder viewBinder,FragmentCenter center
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
