/*
 * Another debounced click bridge for the VIP consultation screen; it passes the tapped view into
 * the activity's single onClick method.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPClickListener7 extends DebouncingOnClickListener {
    final ConsultVIPActivity$$ViewBinder binder;
    final ConsultVIPActivity activity;

    ConsultVIPClickListener7(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class drops clicks that arrive too quickly, so this runs only once
        // per accepted tap.
        activity.onClick(view);
    }
}
