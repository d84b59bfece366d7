/*
 * Forwards debounced clicks on a bound view to the change-time activity's onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientChangeTimeClickListener1 extends DebouncingOnClickListener {
    final PatientChangeTimeActivity$$ViewBinder binder;
    final PatientChangeTimeActivity activity;

    PatientChangeTimeClickListener1(PatientChangeTimeActivity$$ViewBinder binder, PatientChangeTimeActivity activity) {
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
