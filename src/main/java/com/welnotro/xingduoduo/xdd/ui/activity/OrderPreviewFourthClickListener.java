/*
 * Forwards debounced clicks from a view bound on OrderPreviewActivity to its onClick;
 * ButterKnife's base class drops a click that follows the previous one too quickly, otherwise
 * calling doClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewFourthClickListener extends DebouncingOnClickListener {
    final OrderPreviewActivity$$ViewBinder binder;
    final OrderPreviewActivity activity;

    OrderPreviewFourthClickListener(OrderPreviewActivity$$ViewBinder orderPreviewActivity$$ViewBinder, OrderPreviewActivity orderPreviewActivity) {
        this.binder = orderPreviewActivity$$ViewBinder;
        this.activity = orderPreviewActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
