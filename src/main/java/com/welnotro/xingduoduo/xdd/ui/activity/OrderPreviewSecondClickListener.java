/*
 * Forwards debounced clicks from a view bound on OrderPreviewActivity to its onClick;
 * ButterKnife's base class discards a click coming too soon after the previous one and otherwise
 * calls doClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewSecondClickListener extends DebouncingOnClickListener {
    final OrderPreviewActivity$$ViewBinder binder;
    final OrderPreviewActivity activity;

    OrderPreviewSecondClickListener(OrderPreviewActivity$$ViewBinder orderPreviewActivity$$ViewBinder, OrderPreviewActivity orderPreviewActivity) {
        this.binder = orderPreviewActivity$$ViewBinder;
        this.activity = orderPreviewActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
