/*
 * Debounced Butter Knife listener for the goods detail screen. Once a click passes the base
 * class's repeat filter, the view goes straight to the activity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickB extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity activity;
    GoodsDetailClickB(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.onClick(view);
    }
}
