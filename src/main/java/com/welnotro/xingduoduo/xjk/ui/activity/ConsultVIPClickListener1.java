/*
 * Relays a debounced click from a view bound by the VIP consultation view binder to the activity's
 * single onClick method, along with the clicked view.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPClickListener1 extends DebouncingOnClickListener {
    final ConsultVIPActivity$$ViewBinder binder;
    final ConsultVIPActivity activity;

    ConsultVIPClickListener1(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This runs only once ButterKnife's debouncing base class has filtered out rapid repeat
        // taps.
        activity.onClick(view);
    }
}
