/*
 * Forwards debounced clicks from a view bound on OrderPayActivity to its onClick; the ButterKnife
 * base class drops rapid repeat clicks before calling doClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayFirstClickListener extends DebouncingOnClickListener {
    final OrderPayActivity$$ViewBinder binder;
    final OrderPayActivity activity;

    OrderPayFirstClickListener(OrderPayActivity$$ViewBinder orderPayActivity$$ViewBinder, OrderPayActivity orderPayActivity) {
        this.binder = orderPayActivity$$ViewBinder;
        this.activity = orderPayActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
