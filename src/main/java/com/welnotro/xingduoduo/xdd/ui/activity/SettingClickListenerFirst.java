/*
 * Debounced click listener built by the settings view binder; every click that gets through
 * ButterKnife's debounce goes, with its view, to SettingActivity.onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListenerFirst extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingClickListenerFirst(SettingActivity$$ViewBinder viewBinder, SettingActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
