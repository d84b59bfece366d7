/*
 * Forwards debounced clicks from bound views to CouponsActivity.onClick; the ButterKnife base
 * class drops a click that follows another too quickly, then calls doClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponsClickListener extends DebouncingOnClickListener {
    final CouponsActivity$$ViewBinder binder;
    final CouponsActivity activity;

    CouponsClickListener(CouponsActivity$$ViewBinder couponsActivity$$ViewBinder, CouponsActivity couponsActivity) {
        this.binder = couponsActivity$$ViewBinder;
        this.activity = couponsActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
