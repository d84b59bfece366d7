/*
 * Relays clicks on a bound free-consult-list view, already debounced by ButterKnife's base class,
 * to the activity's common onClick method for handling.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeListClickListener6 extends DebouncingOnClickListener {
    final ConsultFreeListActivity$$ViewBinder binder;
    final ConsultFreeListActivity activity;

    ConsultFreeListClickListener6(ConsultFreeListActivity$$ViewBinder binder, ConsultFreeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All listeners of this kind share the same target, so the view argument is the only thing
        // that tells the clicks apart.
        activity.onClick(view);
    }
}
