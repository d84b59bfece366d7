/*
 * Forwards debounced clicks from views bound by WelcomeActivity$$ViewBinder to
 * WelcomeActivity.onClick. Rapid repeat taps are dropped by the Butter Knife base class.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeClickListener extends DebouncingOnClickListener {

    final WelcomeActivity$$ViewBinder binder;
    final WelcomeActivity activity;

    WelcomeClickListener(WelcomeActivity$$ViewBinder binder, WelcomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
