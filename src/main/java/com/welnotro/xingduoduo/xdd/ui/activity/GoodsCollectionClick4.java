/*
 * Relays a debounced click to GoodsCollectionActivity.onClick so the activity's handler picks the
 * action by view; the binder reference is only stored in this class.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCollectionClick4 extends DebouncingOnClickListener {
    final GoodsCollectionActivity$$ViewBinder binder;
    final GoodsCollectionActivity activity;

    GoodsCollectionClick4(GoodsCollectionActivity$$ViewBinder binder, GoodsCollectionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
