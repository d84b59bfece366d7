/*
 * Connects a PhoneDetailActivity view through ButterKnife's DebouncingOnClickListener, which drops
 * a rapid repeat click, and passes each accepted click's view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneDetailClickListener1 extends DebouncingOnClickListener {
  final PhoneDetailActivity$$ViewBinder binder;
  final PhoneDetailActivity activity;
  
  PhoneDetailClickListener1(PhoneDetailActivity$$ViewBinder binder, PhoneDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
