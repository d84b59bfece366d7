/*
 * Click listener for the about screen: the ButterKnife base class filters out rapid repeat clicks,
 * and each click it lets through goes straight to AboutActivity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivityClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;

  final AboutActivity activity;

  AboutActivityClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
