/*
 * Forwards debounced clicks from a view bound on OrderPreviewActivity to its onClick;
 * ButterKnife's base class ignores a click arriving too soon after the last one and otherwise
 * calls doClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewFirstClickListener extends DebouncingOnClickListener {
    final OrderPreviewActivity$$ViewBinder binder;
    final OrderPreviewActivity activity;

    OrderPreviewFirstClickListener(OrderPreviewActivity$$ViewBinder orderPreviewActivity$$ViewBinder, OrderPreviewActivity orderPreviewActivity) {
        this.binder = orderPreviewActivity$$ViewBinder;
        this.activity = orderPreviewActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
