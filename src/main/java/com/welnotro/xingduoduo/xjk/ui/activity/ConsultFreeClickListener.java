/*
 * Butter Knife debouncing click listener bound to a ConsultFreeActivity. Each click that passes
 * the debounce is handed to the activity's onClick with the clicked view; the stored binder is not
 * read here.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeClickListener extends DebouncingOnClickListener {
    final ConsultFreeActivity$$ViewBinder binder;
    final ConsultFreeActivity target;

    ConsultFreeClickListener(ConsultFreeActivity$$ViewBinder consultFreeActivity$$ViewBinder, ConsultFreeActivity consultFreeActivity) {
        this.binder = consultFreeActivity$$ViewBinder;
        this.target = consultFreeActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
