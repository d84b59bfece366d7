/*
 * Relays clicks on a bound VIP consultation view, after ButterKnife's debouncing, to the
 * activity's common onClick handler with the view as argument.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPClickListener6 extends DebouncingOnClickListener {
    final ConsultVIPActivity$$ViewBinder binder;
    final ConsultVIPActivity activity;

    ConsultVIPClickListener6(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Behaviour for this control lives in the activity's onClick and is chosen there by the
        // view passed in.
        activity.onClick(view);
    }
}
