/*
 * A debounced click relay for the VIP consultation screen; the tapped view goes unchanged to the
 * activity's shared onClick method.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultVIPClickListener5 extends DebouncingOnClickListener {
    final ConsultVIPActivity$$ViewBinder binder;
    final ConsultVIPActivity activity;

    ConsultVIPClickListener5(ConsultVIPActivity$$ViewBinder binder, ConsultVIPActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is the only thing that tells this relay from its sibling listeners.
        activity.onClick(view);
    }
}
