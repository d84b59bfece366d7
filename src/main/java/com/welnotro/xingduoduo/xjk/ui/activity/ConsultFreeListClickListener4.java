/*
 * Forwards a debounced click on one of the free consultation list's bound views into the
 * activity's single onClick method, with the clicked view as its argument.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeListClickListener4 extends DebouncingOnClickListener {
    final ConsultFreeListActivity$$ViewBinder binder;
    final ConsultFreeListActivity activity;

    ConsultFreeListClickListener4(ConsultFreeListActivity$$ViewBinder binder, ConsultFreeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Any change in behaviour goes in the activity's onClick; this bridge only relays the
        // view.
        activity.onClick(view);
    }
}
