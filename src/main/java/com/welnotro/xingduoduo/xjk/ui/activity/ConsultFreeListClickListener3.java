/*
 * Passes debounced clicks from a free-consult-list view to the activity's common onClick, so one
 * method handles every bound view of that screen.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeListClickListener3 extends DebouncingOnClickListener {
    final ConsultFreeListActivity$$ViewBinder binder;
    final ConsultFreeListActivity activity;

    ConsultFreeListClickListener3(ConsultFreeListActivity$$ViewBinder binder, ConsultFreeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that get past the debouncing base class; the view identifies which
        // control was tapped.
        activity.onClick(view);
    }
}
