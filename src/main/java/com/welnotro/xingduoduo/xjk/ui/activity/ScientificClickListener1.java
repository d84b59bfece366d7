/*
 * Debounced click listener created with a ScientificActivity$$ViewBinder; clicks the base class
 * lets through go to ScientificActivity.onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScientificClickListener1
        extends DebouncingOnClickListener
{
    final ScientificActivity$$ViewBinder binder;
    final ScientificActivity activity;

    ScientificClickListener1(ScientificActivity$$ViewBinder binder, ScientificActivity activity1)
    {
        super();
        this.binder = binder;
        activity = activity1;
    }

    /**
     * Passes the clicked view on unchanged.
     */
    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
