/*
 * Forwards each click on its bound view to CaseSearchResultActivity.onClick. The butterknife
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaseSearchResultClickListener extends DebouncingOnClickListener {
    final CaseSearchResultActivity$$ViewBinder binder;
    final CaseSearchResultActivity target;

    CaseSearchResultClickListener(CaseSearchResultActivity$$ViewBinder viewBinder, CaseSearchResultActivity activity) {
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
