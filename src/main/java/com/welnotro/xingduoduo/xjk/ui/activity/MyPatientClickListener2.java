/*
 * Forwards debounced clicks on a bound view to the patient activity's onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPatientClickListener2 extends DebouncingOnClickListener {
    final MyPatientActivity$$ViewBinder binder;
    final MyPatientActivity activity;

    MyPatientClickListener2(MyPatientActivity$$ViewBinder binder, MyPatientActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks the debouncing base accepts; the view goes through unchanged.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
