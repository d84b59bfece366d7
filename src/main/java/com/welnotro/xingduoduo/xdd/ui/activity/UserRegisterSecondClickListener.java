package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that hands each accepted click to UserRegisterActivity.onClick; the binder
 * reference it receives is stored but not read here.
 */
class UserRegisterSecondClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity$$ViewBinder binder;
    final UserRegisterActivity activity;

    UserRegisterSecondClickListener(UserRegisterActivity$$ViewBinder binder, UserRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
