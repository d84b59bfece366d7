/*
 * Passes a click, once ButterKnife's DebouncingOnClickListener lets it through, to
 * Theme212Activity.onClick with the clicked view, the same target every listener here uses.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Theme212ClickListener133 extends DebouncingOnClickListener
{
    final Theme212Activity$$ViewBinder binder;
    final Theme212Activity activity;

    Theme212ClickListener133(Theme212Activity$$ViewBinder binder, Theme212Activity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onClick(view);
    }
}
