/*
 * Forwards debounced clicks from a view bound on OrderPreviewActivity to its onClick;
 * ButterKnife's base class ignores a click that comes too soon after the previous one and calls
 * doClick otherwise.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewFifthClickListener extends DebouncingOnClickListener {
    final OrderPreviewActivity$$ViewBinder binder;
    final OrderPreviewActivity activity;

    OrderPreviewFifthClickListener(OrderPreviewActivity$$ViewBinder orderPreviewActivity$$ViewBinder, OrderPreviewActivity orderPreviewActivity) {
        this.binder = orderPreviewActivity$$ViewBinder;
        this.activity = orderPreviewActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
