/*
 * A debounced click relay for the free consultation list; repeated taps are filtered by
 * ButterKnife's base class before the view reaches the activity's shared onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeListClickListener5 extends DebouncingOnClickListener {
    final ConsultFreeListActivity$$ViewBinder binder;
    final ConsultFreeListActivity activity;

    ConsultFreeListClickListener5(ConsultFreeListActivity$$ViewBinder binder, ConsultFreeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged so the activity's onClick can tell this control from the
        // others.
        activity.onClick(view);
    }
}
