/*
 * Forwards clicks from views bound by WebActivity$$ViewBinder to WebActivity.onClick. The Butter
 * Knife debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebActivityClickListener extends DebouncingOnClickListener {

    final WebActivity$$ViewBinder binder;
    final WebActivity         activity;

    WebActivityClickListener(WebActivity$$ViewBinder binder, WebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
