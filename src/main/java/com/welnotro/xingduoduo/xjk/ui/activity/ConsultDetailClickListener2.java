/*
 * Forwards debounced clicks on a bound view to the consult detail activity's onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultDetailClickListener2 extends DebouncingOnClickListener {
    final ConsultDetailActivity$$ViewBinder binder;
    final ConsultDetailActivity activity;

    ConsultDetailClickListener2(ConsultDetailActivity$$ViewBinder binder, ConsultDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Runs only for clicks the debouncing base class lets through; the clicked view is passed on
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
