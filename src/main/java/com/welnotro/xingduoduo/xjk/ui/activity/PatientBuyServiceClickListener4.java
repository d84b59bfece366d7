/*
 * Forwards debounced clicks on a bound view to the buy-service activity's onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientBuyServiceClickListener4 extends DebouncingOnClickListener {
    final PatientBuyServiceActivity$$ViewBinder binder;
    final PatientBuyServiceActivity activity;

    PatientBuyServiceClickListener4(PatientBuyServiceActivity$$ViewBinder binder, PatientBuyServiceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks the debouncing base accepts; the clicked view is passed on
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
