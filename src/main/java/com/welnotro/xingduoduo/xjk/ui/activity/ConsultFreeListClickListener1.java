/*
 * Forwards a debounced click from a view bound by the free-consult-list view binder to the
 * activity's one onClick method, so all such views share a single handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeListClickListener1 extends DebouncingOnClickListener {
    final ConsultFreeListActivity$$ViewBinder binder;
    final ConsultFreeListActivity activity;

    ConsultFreeListClickListener1(ConsultFreeListActivity$$ViewBinder binder, ConsultFreeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so onClick can branch on the view; clicks the
        // debouncing base class drops never reach here.
        activity.onClick(view);
    }
}
