/*
 * Forwards clicks on a view bound through AboutActivity$$ViewBinder to AboutActivity.onClick,
 * after ButterKnife's debouncing base class drops repeated clicks that arrive in quick succession.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class AboutClickListener extends DebouncingOnClickListener {
    final AboutActivity$$ViewBinder binder ;
    final AboutActivity activity;

    AboutClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
