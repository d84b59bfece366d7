/*
 * Butter Knife debouncing click listener for ScientificSearchActivity. Clicks that pass the
 * debounce are passed with their view to the activity's onClick method. The binder field is kept
 * but never read in this class.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScientificSearchClickListenerOne extends DebouncingOnClickListener {
    final ScientificSearchActivity$$ViewBinder binder;
    final ScientificSearchActivity target;

    ScientificSearchClickListenerOne(ScientificSearchActivity$$ViewBinder scientificSearchActivity$$ViewBinder, ScientificSearchActivity scientificSearchActivity) {
        this.binder = scientificSearchActivity$$ViewBinder;
        this.target = scientificSearchActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
