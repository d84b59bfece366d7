/*
 * Debounced click listener for PsychologyActivity; each click that DebouncingOnClickListener
 * passes on goes to the activity's shared onClick(View).
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PsychologyClickListener1
        extends DebouncingOnClickListener
{
    final PsychologyActivity$$ViewBinder binder;
    final PsychologyActivity activity;

    PsychologyClickListener1(PsychologyActivity$$ViewBinder binder, PsychologyActivity activity1)
    {
        super();
        this.binder = binder;
        activity = activity1;
    }

    /**
     * The tapped view is forwarded as is.
     */
    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
