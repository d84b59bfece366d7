/*
 * Hands each click that ButterKnife's debouncing lets through to the FragmentBBS given at
 * construction, passing the clicked view to its onClick unchanged.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BBSClickListener extends DebouncingOnClickListener {
  final FragmentBBS$$ViewBinder viewBinder;
  final FragmentBBS bbs;

  BBSClickListener(FragmentBBS$$ViewBinder viewBinder, FragmentBBS bbs) {
    this.viewBinder = viewBinder;
    this.bbs = bbs;
  }

  @Override public void doClick(View view) {
    bbs.onClick(view);
  }
}
