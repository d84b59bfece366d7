/*
 * Another debounced click bridge on the free consultation list; ButterKnife's base class filters
 * repeat taps and then this passes the view to the activity's shared onClick.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeListClickListener2 extends DebouncingOnClickListener {
    final ConsultFreeListActivity$$ViewBinder binder;
    final ConsultFreeListActivity activity;

    ConsultFreeListClickListener2(ConsultFreeListActivity$$ViewBinder binder, ConsultFreeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No logic of its own: any change in behaviour belongs in the activity's onClick, which
        // receives this view.
        activity.onClick(view);
    }
}
