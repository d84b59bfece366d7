/*
 * Passes clicks on a bound self-consult view to the activity's common onClick once ButterKnife's
 * debouncing base class lets them through.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultSelfClickListener3 extends DebouncingOnClickListener {
    final ConsultSelfActivity$$ViewBinder binder;
    final ConsultSelfActivity activity;

    ConsultSelfClickListener3(ConsultSelfActivity$$ViewBinder binder, ConsultSelfActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Behaviour changes belong in the activity's onClick; this class only relays the view.
        activity.onClick(view);
    }
}
