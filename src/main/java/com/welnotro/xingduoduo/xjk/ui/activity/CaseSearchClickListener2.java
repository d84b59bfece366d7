/*
 * A second debounced click bridge for the case-search screen; it passes the clicked view straight
 * to the activity's shared onClick, so several bound views end in one handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaseSearchClickListener2 extends DebouncingOnClickListener {
    final CaseSearchActivity$$ViewBinder binder;
    final CaseSearchActivity activity;

    CaseSearchClickListener2(CaseSearchActivity$$ViewBinder binder, CaseSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only for clicks it lets through, so onClick never
        // sees a rapid double tap.
        activity.onClick(view);
    }
}
