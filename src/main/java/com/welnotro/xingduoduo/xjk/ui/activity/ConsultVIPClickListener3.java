/*
 * Passes clicks on a bound VIP consultation view to the activity's common onClick, after
 * ButterKnife's base class has debounced them.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPClickListener3 extends DebouncingOnClickListener {
    final ConsultVIPActivity$$ViewBinder binder;
    final ConsultVIPActivity activity;

    ConsultVIPClickListener3(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No logic of its own: behaviour changes belong in the activity's onClick.
        activity.onClick(view);
    }
}
