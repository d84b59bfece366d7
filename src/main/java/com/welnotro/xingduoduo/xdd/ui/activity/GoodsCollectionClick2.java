/*
 * Hands a debounced click to GoodsCollectionActivity.onClick, where the activity branches on the
 * tapped view; this listener just stores the binder alongside the activity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCollectionClick2 extends DebouncingOnClickListener {
    final GoodsCollectionActivity$$ViewBinder binder;
    final GoodsCollectionActivity activity;

    GoodsCollectionClick2(GoodsCollectionActivity$$ViewBinder binder, GoodsCollectionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
