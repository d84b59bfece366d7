/*
 * Relays a debounced click to GoodsClassifyActivity.onClick, which branches on the tapped view;
 * this class only stores the binder reference alongside it.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsClassifyClick4 extends DebouncingOnClickListener {
    final GoodsClassifyActivity$$ViewBinder binder;
    final GoodsClassifyActivity activity;

    GoodsClassifyClick4(GoodsClassifyActivity$$ViewBinder binder, GoodsClassifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
