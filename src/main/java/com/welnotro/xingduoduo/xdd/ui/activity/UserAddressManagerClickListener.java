/*
 * Routes a click on a bound view of the address management screen to the activity's onClick, after
 * ButterKnife's debouncing base has filtered out rapid repeated taps.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressManagerClickListener extends DebouncingOnClickListener {
    private final UserAddressManagerActivity$$ViewBinder binder;
    private final UserAddressManagerActivity activity;

    UserAddressManagerClickListener(UserAddressManagerActivity$$ViewBinder binder,
                                    UserAddressManagerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
