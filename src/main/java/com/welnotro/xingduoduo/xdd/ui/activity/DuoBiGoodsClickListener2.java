/*
 * Forwards a debounced click to DuoBiGoodsActivity.onClick. ButterKnife's
 * DebouncingOnClickListener drops any further clicks until its posted re-enable runs, so a rapid
 * double tap arrives only once.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DuoBiGoodsClickListener2 extends DebouncingOnClickListener {
  final DuoBiGoodsActivity$$ViewBinder binder;

  final DuoBiGoodsActivity activity;

  DuoBiGoodsClickListener2(DuoBiGoodsActivity$$ViewBinder binder, DuoBiGoodsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
