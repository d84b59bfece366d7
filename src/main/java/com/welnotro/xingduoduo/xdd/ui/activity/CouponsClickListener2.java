/*
 * ButterKnife click binding for CouponsActivity: the debouncing base class drops clicks that
 * follow too closely, and doClick passes the clicked view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponsClickListener2 extends DebouncingOnClickListener {
    final CouponsActivity$$ViewBinder binder;
    final CouponsActivity target;

    CouponsClickListener2(CouponsActivity$$ViewBinder viewbinder, CouponsActivity couponsactivity)
    {
        super();
        binder = viewbinder;
        target = couponsactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
