/*
 * Forwards debounced clicks to the goods comment activity's onClick with the clicked view. The
 * Butter Knife base class drops clicks that arrive in quick succession.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCommentSpecClick extends DebouncingOnClickListener {
    final GoodsCommentActivity$$ViewBinder binder;
    final GoodsCommentActivity activity;
    GoodsCommentSpecClick(GoodsCommentActivity$$ViewBinder binder, GoodsCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.onClick(view);
    }
}
