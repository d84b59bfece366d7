/*
 * Passes a debounced click on to GoodsCollectionActivity.onClick, which decides by view what
 * happens; the binder reference is only kept as a field here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCollectionClick1 extends DebouncingOnClickListener {
    final GoodsCollectionActivity$$ViewBinder binder;
    final GoodsCollectionActivity activity;

    GoodsCollectionClick1(GoodsCollectionActivity$$ViewBinder binder, GoodsCollectionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
