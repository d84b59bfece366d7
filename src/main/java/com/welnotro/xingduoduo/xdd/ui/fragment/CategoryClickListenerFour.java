/*
 * Forwards clicks to FragmentCategory.onClick after Butter Knife's DebouncingOnClickListener base
 * class has filtered out rapid repeat taps.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListenerFour extends DebouncingOnClickListener {
  final FragmentCategory$$ViewBinder binder;
  final FragmentCategory category;

  CategoryClickListenerFour(FragmentCategory$$ViewBinder viewBinder,FragmentCategory category) {
    super();
    this.binder = viewBinder;
    this.category = category;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged, so the fragment handler can tell which bound view was
    // clicked.
    category.onClick(view);
  }
}
