/*
 * Passes a debounced click on to GoodsCombineActivity.onClick, which decides by view what happens;
 * the binder reference is only kept as a field here.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCombineClick1 extends DebouncingOnClickListener {
    final GoodsCombineActivity$$ViewBinder binder;
    final GoodsCombineActivity activity;

    GoodsCombineClick1(GoodsCombineActivity$$ViewBinder binder, GoodsCombineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
