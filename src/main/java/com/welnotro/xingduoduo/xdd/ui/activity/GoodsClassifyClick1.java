/*
 * Passes a debounced click on to GoodsClassifyActivity.onClick, where the activity branches on the
 * view; the binder is only stored as a field here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsClassifyClick1 extends DebouncingOnClickListener {
    final GoodsClassifyActivity$$ViewBinder binder;
    final GoodsClassifyActivity activity;

    GoodsClassifyClick1(GoodsClassifyActivity$$ViewBinder binder, GoodsClassifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
