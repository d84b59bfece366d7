/*
 * Debounced click listener that hands each accepted click to ConsultDetailActivity.onClick, so one
 * handler in the activity serves every view it is bound to. The binder reference is stored but
 * never read here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultDetailClickListener extends DebouncingOnClickListener {

    final ConsultDetailActivity$$ViewBinder binder;

    final ConsultDetailActivity target;

    ConsultDetailClickListener(ConsultDetailActivity$$ViewBinder consultDetailActivity$$ViewBinder, ConsultDetailActivity consultDetailActivity) {
        this.binder = consultDetailActivity$$ViewBinder;
        this.target = consultDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
