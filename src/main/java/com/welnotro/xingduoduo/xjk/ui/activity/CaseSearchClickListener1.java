/*
 * Hands a click from a view bound by the case-search view binder to the activity's single onClick
 * method, after ButterKnife's debouncing base class has filtered out rapid repeat clicks.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaseSearchClickListener1 extends DebouncingOnClickListener {
    final CaseSearchActivity$$ViewBinder binder;
    final CaseSearchActivity activity;

    CaseSearchClickListener1(CaseSearchActivity$$ViewBinder binder, CaseSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the activity's onClick has to tell its bound
        // views apart.
        activity.onClick(view);
    }
}
