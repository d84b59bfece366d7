/*
 * Butter Knife listener for the goods comment screen that filters rapid repeat clicks through its
 * base class, then hands the view to the activity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCommentSubmitClick extends DebouncingOnClickListener {
    final GoodsCommentActivity$$ViewBinder binder;
    final GoodsCommentActivity activity;
    GoodsCommentSubmitClick(GoodsCommentActivity$$ViewBinder binder, GoodsCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.onClick(view);
    }
}
