/*
 * Debounced click listener that passes the clicked view straight to DuoBiGoodsActivity.onClick;
 * the stored binder reference is not used by this class.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DuoBiGoodsSecondClickListener extends DebouncingOnClickListener {
    final DuoBiGoodsActivity$$ViewBinder binder;
    final DuoBiGoodsActivity activity;

    DuoBiGoodsSecondClickListener(DuoBiGoodsActivity$$ViewBinder binder, DuoBiGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
