/*
 * Forwards clicks to FragmentCategory.onClick once DebouncingOnClickListener, its Butter Knife
 * base class, has dropped rapid repeat taps.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListenerOne extends DebouncingOnClickListener {
  final FragmentCategory$$ViewBinder binder;
  final FragmentCategory category;

  CategoryClickListenerOne(FragmentCategory$$ViewBinder viewBinder,FragmentCategory category) {
    super();
    this.binder = viewBinder;
    this.category = category;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through as is, letting the one fragment handler tell bound views
    // apart.
    category.onClick(view);
  }
}
