/*
 * Forwards debounced clicks on a bound view to the consult feedback activity's onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientConsultFeedBackClickListener extends DebouncingOnClickListener {
    final PatientConsultFeedBackActivity$$ViewBinder binder;
    final PatientConsultFeedBackActivity activity;

    PatientConsultFeedBackClickListener(PatientConsultFeedBackActivity$$ViewBinder binder, PatientConsultFeedBackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks the debouncing base accepts; the clicked view is passed on unchanged
     * to the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
