/*
 * Debouncing click listener made by the ScientificSearchResultActivity view binder. doClick hands
 * each accepted click, with its view, to the target activity's onClick. The binder reference is
 * kept as a field only and plays no part in handling.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScientificSearchResultClickListenerThree extends DebouncingOnClickListener {
    final ScientificSearchResultActivity$$ViewBinder binder;
    final ScientificSearchResultActivity target;

    ScientificSearchResultClickListenerThree(ScientificSearchResultActivity$$ViewBinder scientificSearchResultActivity$$ViewBinder, ScientificSearchResultActivity scientificSearchResultActivity) {
        this.binder = scientificSearchResultActivity$$ViewBinder;
        this.target = scientificSearchResultActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
