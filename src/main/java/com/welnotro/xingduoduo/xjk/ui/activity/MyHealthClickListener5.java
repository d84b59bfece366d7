/*
 * Forwards debounced clicks on a bound view to the health activity's onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyHealthClickListener5 extends DebouncingOnClickListener {
    final MyHealthActivity$$ViewBinder binder;
    final MyHealthActivity activity;

    MyHealthClickListener5(MyHealthActivity$$ViewBinder binder, MyHealthActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks the debouncing base accepts; the view goes through unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
