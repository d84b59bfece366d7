/*
 * Hands each debounced click on a view bound by the FragmentCenter binder to the fragment's
 * onClick, and the base class drops clicks repeated too quickly.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CenterClickListener3 extends DebouncingOnClickListener {
  final FragmentCenter$$ViewBinder binder;
  final FragmentCenter fragment;

  CenterClickListener3(FragmentCenter$$ViewBinder binder, FragmentCenter fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    this.fragment.onClick(v);
  }
}
