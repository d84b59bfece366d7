/*
 * Debounced click listener: each click the DebouncingOnClickListener base lets through is passed
 * to ConsultDetailActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultDetailClickListener5
        extends DebouncingOnClickListener
{
    final ConsultDetailActivity$$ViewBinder binder;
    final ConsultDetailActivity activity;

    ConsultDetailClickListener5(ConsultDetailActivity$$ViewBinder binder, ConsultDetailActivity activity1)
    {
        super();
        this.binder = binder;
        activity = activity1;
    }

    /**
     * Forwards the clicked view unchanged, so the activity method receives the view that was
     * tapped.
     */
    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
