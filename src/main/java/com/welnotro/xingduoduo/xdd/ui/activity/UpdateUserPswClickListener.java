/*
 * Routes a bound view's click on the password update screen to the activity's onClick, with rapid
 * repeat taps dropped by ButterKnife's debouncing base.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateUserPswClickListener extends DebouncingOnClickListener {
    private final UpdateUserPswActivity$$ViewBinder binder;
    private final UpdateUserPswActivity activity;

    UpdateUserPswClickListener(UpdateUserPswActivity$$ViewBinder binder,
                               UpdateUserPswActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
