/*
 * Forwards a debounced click to GoodsCombineActivity.onClick, which picks the action from the view
 * it receives; the binder is held as a field only.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCombineClick3 extends DebouncingOnClickListener {
    final GoodsCombineActivity$$ViewBinder binder;
    final GoodsCombineActivity activity;

    GoodsCombineClick3(GoodsCombineActivity$$ViewBinder binder, GoodsCombineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
