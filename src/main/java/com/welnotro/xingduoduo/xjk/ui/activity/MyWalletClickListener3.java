/*
 * Forwards debounced clicks on a bound view to the wallet activity's onClick handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletClickListener3 extends DebouncingOnClickListener {
    final MyWalletActivity$$ViewBinder binder;
    final MyWalletActivity activity;

    MyWalletClickListener3(MyWalletActivity$$ViewBinder binder, MyWalletActivity activity) {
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
