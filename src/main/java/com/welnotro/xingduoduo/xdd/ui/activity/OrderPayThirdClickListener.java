/*
 * Forwards debounced clicks from a view bound on OrderPayActivity to its onClick; the ButterKnife
 * base class skips clicks that come too fast before calling doClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayThirdClickListener extends DebouncingOnClickListener {
    final OrderPayActivity$$ViewBinder binder;
    final OrderPayActivity activity;

    OrderPayThirdClickListener(OrderPayActivity$$ViewBinder orderPayActivity$$ViewBinder, OrderPayActivity orderPayActivity) {
        this.binder = orderPayActivity$$ViewBinder;
        this.activity = orderPayActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
