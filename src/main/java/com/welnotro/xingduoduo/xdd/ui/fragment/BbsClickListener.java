/*
 * Relays clicks from a view bound by FragmentBBS's binder to the fragment's onClick, after Butter
 * Knife's debouncing base class filters rapid repeat clicks.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BbsClickListener extends DebouncingOnClickListener {
  final FragmentBBS$$ViewBinder binder;
  final FragmentBBS target;

  BbsClickListener(FragmentBBS$$ViewBinder binder, FragmentBBS target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View v) {
    this.target.onClick(v);
  }
}
