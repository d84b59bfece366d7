/*
 * Click adapter that lets ButterKnife's debouncing base class filter rapid repeat clicks, then
 * forwards each accepted click to the fragment's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickListener2 extends DebouncingOnClickListener {
  final FragmentDoctorHome$$ViewBinder binder;
  final FragmentDoctorHome home;

  HomeClickListener2(FragmentDoctorHome$$ViewBinder binder, FragmentDoctorHome home) {
    this.binder = binder;
    this.home = home;
  }

  @Override
  public void doClick(View view) {
    home.onClick(view);
  }
}
