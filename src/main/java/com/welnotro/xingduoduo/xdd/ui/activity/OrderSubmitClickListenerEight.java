/*
 * ButterKnife click binding on OrderSubmitActivity: DebouncingOnClickListener drops taps that come
 * too fast, and doClick sends the tapped view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSubmitClickListenerEight extends DebouncingOnClickListener {
    final OrderSubmitActivity$$ViewBinder binder;
    final OrderSubmitActivity target;

    OrderSubmitClickListenerEight(OrderSubmitActivity$$ViewBinder viewbinder, OrderSubmitActivity ordersubmitactivity)
    {
        super();
        binder = viewbinder;
        target = ordersubmitactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
