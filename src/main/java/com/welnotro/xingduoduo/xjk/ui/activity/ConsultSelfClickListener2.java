/*
 * A debounced click relay for the self-consult screen; the clicked view goes to the activity's
 * shared onClick, which handles every bound view there.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultSelfClickListener2 extends DebouncingOnClickListener {
    final ConsultSelfActivity$$ViewBinder binder;
    final ConsultSelfActivity activity;

    ConsultSelfClickListener2(ConsultSelfActivity$$ViewBinder binder, ConsultSelfActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is the only thing that tells this listener's clicks from its siblings'
        // clicks.
        activity.onClick(view);
    }
}
