/*
 * Forwards a debounced click from a VIP-consult-bound view to the activity's shared onClick; like
 * its sibling classes, it adds no behaviour of its own.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPClickListener8 extends DebouncingOnClickListener {
    final ConsultVIPActivity$$ViewBinder binder;
    final ConsultVIPActivity activity;

    ConsultVIPClickListener8(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so onClick can branch on which control was tapped.
        activity.onClick(view);
    }
}
