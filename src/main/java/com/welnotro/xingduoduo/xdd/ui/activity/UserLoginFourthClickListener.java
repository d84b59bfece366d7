/*
 * Passes each debounced click on a UserLoginActivity view to the activity's onClick; the binder
 * field is kept but not read by this class.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLoginFourthClickListener extends DebouncingOnClickListener {
    final UserLoginActivity$$ViewBinder binder;
    final UserLoginActivity activity;

    UserLoginFourthClickListener(UserLoginActivity$$ViewBinder binder, UserLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
