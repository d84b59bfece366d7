/*
 * ButterKnife listener for OrderPreviewCompleteActivity: rapid repeat taps are filtered by
 * DebouncingOnClickListener, and the accepted click is forwarded unchanged, view included, to the
 * activity's onClick method.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewCompleteClickListenerTwo extends DebouncingOnClickListener {
    final OrderPreviewCompleteActivity$$ViewBinder binder;
    final OrderPreviewCompleteActivity target;

    OrderPreviewCompleteClickListenerTwo(OrderPreviewCompleteActivity$$ViewBinder viewbinder, OrderPreviewCompleteActivity orderpreviewcompleteactivity)
    {
        super();
        binder = viewbinder;
        target = orderpreviewcompleteactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
