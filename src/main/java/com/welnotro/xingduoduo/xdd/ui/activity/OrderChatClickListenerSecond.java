/*
 * Debounced click listener created with the order picker's view binder. Each click it accepts is
 * handed, with its view, to SelectOrderForChatActivity.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderChatClickListenerSecond extends DebouncingOnClickListener {
    final SelectOrderForChatActivity$$ViewBinder binder;
    final SelectOrderForChatActivity activity;

    OrderChatClickListenerSecond(SelectOrderForChatActivity$$ViewBinder viewBinder, SelectOrderForChatActivity activity) {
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
