/*
 * Forwards a debounced click from a view bound by the self-consult view binder to the activity's
 * one onClick method, passing the view on unchanged.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultSelfClickListener1 extends DebouncingOnClickListener {
    final ConsultSelfActivity$$ViewBinder binder;
    final ConsultSelfActivity activity;

    ConsultSelfClickListener1(ConsultSelfActivity$$ViewBinder binder, ConsultSelfActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class runs this only after it has filtered out rapid repeat clicks.
        activity.onClick(view);
    }
}
