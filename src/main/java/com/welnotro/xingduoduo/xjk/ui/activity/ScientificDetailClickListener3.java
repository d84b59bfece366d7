/*
 * Created with a ScientificDetailActivity$$ViewBinder and the activity; each click that survives
 * debouncing goes to ScientificDetailActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScientificDetailClickListener3
        extends DebouncingOnClickListener
{
    final ScientificDetailActivity$$ViewBinder binder;
    final ScientificDetailActivity activity;

    ScientificDetailClickListener3(ScientificDetailActivity$$ViewBinder binder, ScientificDetailActivity activity1)
    {
        super();
        this.binder = binder;
        activity = activity1;
    }

    /**
     * Nothing but the tapped view is passed along to the activity.
     */
    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
