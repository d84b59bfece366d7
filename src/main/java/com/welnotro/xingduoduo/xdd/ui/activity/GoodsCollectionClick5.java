/*
 * Sends a debounced click on to GoodsCollectionActivity.onClick, which branches on the tapped view
 * to act; the binder is merely kept as a field here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCollectionClick5 extends DebouncingOnClickListener {
    final GoodsCollectionActivity$$ViewBinder binder;
    final GoodsCollectionActivity activity;

    GoodsCollectionClick5(GoodsCollectionActivity$$ViewBinder binder, GoodsCollectionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
