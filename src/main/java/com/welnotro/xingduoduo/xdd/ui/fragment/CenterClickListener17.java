/*
 * Passes clicks on a bound view to the FragmentCenter it was built with.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CenterClickListener17 extends DebouncingOnClickListener {
  final FragmentCenter$$ViewBinder viewBinder;
  final FragmentCenter center;

  CenterClickListener17(FragmentCenter$$ViewBinder viewBinder, FragmentCenter center) {
    this.viewBinder = viewBinder;
    this.center = center;
  }

  /**
   * The debouncing base class calls this only when it accepts the click, so rapid repeat taps are
   * dropped before they get here.
   */
  @Override public void doClick(View view) {
    center.onClick(view);
  }
}
