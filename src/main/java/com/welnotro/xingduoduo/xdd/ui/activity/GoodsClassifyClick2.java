/*
 * Hands a debounced click to GoodsClassifyActivity.onClick, which picks the action from the view
 * it is given; the binder reference is only stored here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsClassifyClick2 extends DebouncingOnClickListener {
    final GoodsClassifyActivity$$ViewBinder binder;
    final GoodsClassifyActivity activity;

    GoodsClassifyClick2(GoodsClassifyActivity$$ViewBinder binder, GoodsClassifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
