/*
 * Forwards debounced clicks to FragmentCategory.onClick; the DebouncingOnClickListener base class
 * from Butter Knife drops rapid repeat taps first.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListenerThree extends DebouncingOnClickListener {
  final FragmentCategory$$ViewBinder binder;
  final FragmentCategory category;

  CategoryClickListenerThree(FragmentCategory$$ViewBinder viewBinder,FragmentCategory category) {
    super();
    this.binder = viewBinder;
    this.category = category;
  }

  @Override
  public void doClick(View view) {
    // The view is handed on unchanged, so the shared fragment handler can see which bound view was
    // clicked.
    category.onClick(view);
  }
}
