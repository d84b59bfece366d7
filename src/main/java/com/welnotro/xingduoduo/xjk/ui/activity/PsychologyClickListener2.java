/*
 * Routes clicks that survive the DebouncingOnClickListener filter to PsychologyActivity.onClick,
 * passing the clicked view.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PsychologyClickListener2
        extends DebouncingOnClickListener
{
    final PsychologyActivity$$ViewBinder binder;
    final PsychologyActivity activity;

    PsychologyClickListener2(PsychologyActivity$$ViewBinder binder, PsychologyActivity activity1)
    {
        super();
        this.binder = binder;
        activity = activity1;
    }

    /**
     * Hands the view straight to the activity method that also receives clicks from the other
     * PsychologyClickListener classes.
     */
    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
