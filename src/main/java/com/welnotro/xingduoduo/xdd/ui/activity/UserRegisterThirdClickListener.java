package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends each debounced click on a bound UserRegisterActivity view to the activity's onClick; the
 * binder field is held by this class without being read.
 */
class UserRegisterThirdClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity$$ViewBinder binder;
    final UserRegisterActivity activity;

    UserRegisterThirdClickListener(UserRegisterActivity$$ViewBinder binder, UserRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
