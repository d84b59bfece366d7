/*
 * Binds the address screen's title, add button, list and status panels into the activity after the
 * base binder has run. It attaches one click listener each to the add button, the network-error
 * panel and the back button. unbind clears the six bound fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the address list with its loading, error and empty views; back, add and retry go to
 * onClick.
 */
public class UserAddressManagerActivity$$ViewBinder<T extends UserAddressManagerActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        // One lookup serves both the field and the click listener, so the description names both
        // in the error when the id is missing.
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view.setOnClickListener(new UserAddressManagerFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.pull_lv, "field 'pullLv'");
        target.pullLv = finder.castView(view, R.id.pull_lv, "field 'pullLv'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
        // The error panel itself takes the click, so the whole panel acts as the tap target.
        view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
        target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
        view.setOnClickListener(new UserAddressManagerSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.llyt_null_address, "field 'llyt_null_address'");
        target.llyt_null_address = finder.castView(view, R.id.llyt_null_address, "field 'llyt_null_address'");
        // The back button has no field and is looked up only for its listener.
        view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        view.setOnClickListener(new UserAddressManagerClickListener(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Six fields are cleared after the base unbind, while the listeners stay on their views.
        target.tv_title = null;
        target.btn_right = null;
        target.pullLv = null;
        target.llyt_loading = null;
        target.llyt_network_error = null;
        target.llyt_null_address = null;
    }
}
