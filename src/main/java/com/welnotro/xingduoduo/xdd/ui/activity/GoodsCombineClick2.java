/*
 * Hands a debounced click to GoodsCombineActivity.onClick, where the activity branches on the
 * tapped view; the binder is only stored alongside it.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCombineClick2 extends DebouncingOnClickListener {
    final GoodsCombineActivity$$ViewBinder binder;
    final GoodsCombineActivity activity;

    GoodsCombineClick2(GoodsCombineActivity$$ViewBinder binder, GoodsCombineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
