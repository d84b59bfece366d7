package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced binding. Rapid repeat taps are dropped, and the rest reach
 * CaseSearchResultActivity.onClick with the tapped view.
 */
class CaseSearchResultClickListener extends DebouncingOnClickListener {
    final CaseSearchResultActivity$$ViewBinder binder;
    final CaseSearchResultActivity target;

    CaseSearchResultClickListener(CaseSearchResultActivity$$ViewBinder paramCaseSearchResultActivity$$ViewBinder, CaseSearchResultActivity paramCaseSearchResultActivity) {
        binder = paramCaseSearchResultActivity$$ViewBinder;
        target = paramCaseSearchResultActivity;
    }

    @Override
    public void doClick(View paramView) {
        target.onClick(paramView);
    }
}
