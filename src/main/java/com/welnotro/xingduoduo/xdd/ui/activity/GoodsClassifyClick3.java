/*
 * Forwards a debounced click to GoodsClassifyActivity.onClick, so that handler chooses the action
 * by view; the binder is kept as a field only.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsClassifyClick3 extends DebouncingOnClickListener {
    final GoodsClassifyActivity$$ViewBinder binder;
    final GoodsClassifyActivity activity;

    GoodsClassifyClick3(GoodsClassifyActivity$$ViewBinder binder, GoodsClassifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
