/*
 * Forwards debounced clicks on a bound view to the appeal activity's onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientAppealClickListener2 extends DebouncingOnClickListener {
    final PatientAppealActivity$$ViewBinder binder;
    final PatientAppealActivity activity;

    PatientAppealClickListener2(PatientAppealActivity$$ViewBinder binder, PatientAppealActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks the debouncing base accepts; the clicked view goes through
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
