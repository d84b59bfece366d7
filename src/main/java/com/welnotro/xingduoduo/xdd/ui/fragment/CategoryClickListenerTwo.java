/*
 * Forwards clicks to FragmentCategory.onClick after the Butter Knife DebouncingOnClickListener
 * base class has filtered out rapid repeat taps.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListenerTwo extends DebouncingOnClickListener {
  final FragmentCategory$$ViewBinder binder;
  final FragmentCategory category;

  CategoryClickListenerTwo(FragmentCategory$$ViewBinder viewBinder,FragmentCategory category) {
    super();
    this.binder = viewBinder;
    this.category = category;
  }

  @Override
  public void doClick(View view) {
    // The clicked view reaches the fragment unchanged, so one handler can distinguish the bound
    // views.
    category.onClick(view);
  }
}
