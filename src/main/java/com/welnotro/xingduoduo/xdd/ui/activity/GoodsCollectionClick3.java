/*
 * Forwards a debounced click to GoodsCollectionActivity.onClick, which chooses the action from the
 * view it receives; the binder is held as a field only.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCollectionClick3 extends DebouncingOnClickListener {
    final GoodsCollectionActivity$$ViewBinder binder;
    final GoodsCollectionActivity activity;

    GoodsCollectionClick3(GoodsCollectionActivity$$ViewBinder binder, GoodsCollectionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
