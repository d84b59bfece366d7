/*
 * Forwards clicks from views bound by WebNormalActivity$$ViewBinder to WebNormalActivity.onClick.
 * The debouncing base class drops rapid repeated clicks first.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebNormalClickListener extends DebouncingOnClickListener {

    final WebNormalActivity$$ViewBinder binder;
    final WebNormalActivity         activity;

    WebNormalClickListener(WebNormalActivity$$ViewBinder binder, WebNormalActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
