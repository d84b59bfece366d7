/*
 * Second debounced click listener created with the goods picker's view binder. Each click it
 * accepts goes, with its view, to SelectGoodsForChatActivity.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectGoodsButtonClickListenerAlt extends DebouncingOnClickListener {
    final SelectGoodsForChatActivity$$ViewBinder binder;
    final SelectGoodsForChatActivity activity;

    SelectGoodsButtonClickListenerAlt(SelectGoodsForChatActivity$$ViewBinder viewBinder, SelectGoodsForChatActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that get through ButterKnife's debounce.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
