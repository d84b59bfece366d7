/*
 * Relays a debounced click to GoodsCombineActivity.onClick so that handler chooses the action by
 * view; this class just stores the binder reference.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCombineClick4 extends DebouncingOnClickListener {
    final GoodsCombineActivity$$ViewBinder binder;
    final GoodsCombineActivity activity;

    GoodsCombineClick4(GoodsCombineActivity$$ViewBinder binder, GoodsCombineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
