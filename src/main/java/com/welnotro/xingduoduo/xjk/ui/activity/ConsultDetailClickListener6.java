/*
 * Butter Knife debouncing click listener that forwards each click passing the debounce to the
 * target ConsultDetailActivity's onClick with the clicked view; the binder reference is stored but
 * not read here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultDetailClickListener6 extends DebouncingOnClickListener {
    final ConsultDetailActivity$$ViewBinder binder;
    final ConsultDetailActivity target;

    ConsultDetailClickListener6(ConsultDetailActivity$$ViewBinder consultDetailActivity$$ViewBinder, ConsultDetailActivity consultDetailActivity) {
        this.binder = consultDetailActivity$$ViewBinder;
        this.target = consultDetailActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
