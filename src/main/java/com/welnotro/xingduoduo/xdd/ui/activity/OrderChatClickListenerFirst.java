/*
 * Debounced click listener created with the order picker's view binder. Each click it accepts is
 * forwarded, with the clicked view, to SelectOrderForChatActivity.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderChatClickListenerFirst extends DebouncingOnClickListener {

    final SelectOrderForChatActivity$$ViewBinder binder;
    final SelectOrderForChatActivity activity;

    OrderChatClickListenerFirst(SelectOrderForChatActivity$$ViewBinder viewBinder, SelectOrderForChatActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that pass ButterKnife's debounce.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
