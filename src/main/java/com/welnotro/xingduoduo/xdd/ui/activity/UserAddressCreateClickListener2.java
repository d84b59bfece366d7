/*
 * Sends a second bound address creation view's click into the activity's shared onClick, with
 * rapid repeat taps filtered out by the debouncing base class.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressCreateClickListener2 extends DebouncingOnClickListener {
    private final UserAddressCreateActivity$$ViewBinder binder;
    private final UserAddressCreateActivity activity;

    UserAddressCreateClickListener2(UserAddressCreateActivity$$ViewBinder binder,
                                    UserAddressCreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
