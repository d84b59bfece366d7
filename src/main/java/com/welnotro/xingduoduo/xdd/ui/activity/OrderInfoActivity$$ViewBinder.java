/*
 * Butter Knife view binder for OrderInfoActivity. bind runs the base binder first, then finds each
 * view by id and casts it into the matching activity field. It gives each of the five clickable
 * views its own listener object that routes to the activity's onClick. unbind runs the base unbind
 * and then nulls every field bind set, sixteen in all.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds OrderInfoActivity's views and routes its five clickable views to onClick.
 */
public class OrderInfoActivity$$ViewBinder<T extends OrderInfoActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so views it binds are in place before this class binds the
        // activity's own.
        super.bind(finder, target, source);

        View view;
        // Each pair finds a required view, failing with the quoted description if the id is
        // missing, then casts it to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tv_common_title'");
        target.tv_common_title = finder.castView(view, R.id.tv_common_title, "field 'tv_common_title'");
        view = finder.findRequiredView(source, R.id.tv_order_info_sn, "field 'tv_order_info_sn'");
        target.tv_order_info_sn = finder.castView(view, R.id.tv_order_info_sn, "field 'tv_order_info_sn'");
        view = finder.findRequiredView(source, R.id.tv_order_info_status, "field 'tv_order_info_status'");
        target.tv_order_info_status = finder.castView(view, R.id.tv_order_info_status, "field 'tv_order_info_status'");
        view = finder.findRequiredView(source, R.id.tv_order_info_time, "field 'tv_order_info_time'");
        target.tv_order_info_time = finder.castView(view, R.id.tv_order_info_time, "field 'tv_order_info_time'");
        view = finder.findRequiredView(source, R.id.tv_order_info_name, "field 'tv_order_info_name'");
        target.tv_order_info_name = finder.castView(view, R.id.tv_order_info_name, "field 'tv_order_info_name'");
        view = finder.findRequiredView(source, R.id.tv_order_info_phone, "field 'tv_order_info_phone'");
        target.tv_order_info_phone = finder.castView(view, R.id.tv_order_info_phone, "field 'tv_order_info_phone'");
        view = finder.findRequiredView(source, R.id.tv_order_info_address, "field 'tv_order_info_address'");
        target.tv_order_info_address = finder.castView(view, R.id.tv_order_info_address, "field 'tv_order_info_address'");
        view = finder.findRequiredView(source, R.id.tv_order_info_payment, "field 'tv_order_info_payment'");
        target.tv_order_info_payment = finder.castView(view, R.id.tv_order_info_payment, "field 'tv_order_info_payment'");
        view = finder.findRequiredView(source, R.id.tv_order_info_total, "field 'tv_order_info_total'");
        target.tv_order_info_total = finder.castView(view, R.id.tv_order_info_total, "field 'tv_order_info_total'");
        view = finder.findRequiredView(source, R.id.lv_order_info_goods, "field 'lv_order_info_goods'");
        target.lv_order_info_goods = finder.castView(view, R.id.lv_order_info_goods, "field 'lv_order_info_goods'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
        view = finder.findRequiredView(source, R.id.sv_order_info, "field 'sv_order_info'");
        target.sv_order_info = finder.castView(view, R.id.sv_order_info, "field 'sv_order_info'");
        view = finder.findRequiredView(source, R.id.llyt_order_info_bottom, "field 'llyt_order_info_bottom'");
        target.llyt_order_info_bottom = finder.castView(view, R.id.llyt_order_info_bottom, "field 'llyt_order_info_bottom'");
        // The back button is only clicked, never stored, so it has no field and nothing to clear
        // in unbind.
        view = finder.findRequiredView(source, R.id.btn_common_left, "method 'onClick'");
        // Each listener gets this binder and the target; each clickable id has its own listener
        // class.
        view.setOnClickListener(new OrderInfoBinderClickListener(this, target));
        // The network-error layout is both stored as a field and clickable; the description names
        // both uses so a missing id reports both.
        view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
        target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
        view.setOnClickListener(new OrderInfoBinderClickListenerB(this, target));
        // The express row, like the back button, only needs a click listener.
        view = finder.findRequiredView(source, R.id.rlyt_order_info_express, "method 'onClick'");
        view.setOnClickListener(new OrderInfoBinderClickListenerC(this, target));
        // The cancel and submit buttons are stored because OrderInfoActivity changes their text
        // and visibility per order status.
        view = finder.findRequiredView(source, R.id.btn_order_info_cancel, "field 'btn_order_info_cancel' and method 'onClick'");
        target.btn_order_info_cancel = finder.castView(view, R.id.btn_order_info_cancel, "field 'btn_order_info_cancel'");
        view.setOnClickListener(new OrderInfoBinderClickListenerD(this, target));
        view = finder.findRequiredView(source, R.id.btn_order_info_submit, "field 'btn_order_info_submit' and method 'onClick'");
        target.btn_order_info_submit = finder.castView(view, R.id.btn_order_info_submit, "field 'btn_order_info_submit'");
        view.setOnClickListener(new OrderInfoBinderClickListenerE(this, target));
    }

    @Override
    public void unbind(T target) {
        // The base fields are cleared first, then this class's fields, mirroring bind.
        super.unbind(target);
        // Nulling the fields stops the activity from holding views after unbind. The click
        // listeners stay set on the views themselves.
        target.tv_common_title = null;
        target.tv_order_info_sn = null;
        target.tv_order_info_status = null;
        target.tv_order_info_time = null;
        target.tv_order_info_name = null;
        target.tv_order_info_phone = null;
        target.tv_order_info_address = null;
        target.tv_order_info_payment = null;
        target.tv_order_info_total = null;
        target.lv_order_info_goods = null;
        target.llyt_loading = null;
        target.sv_order_info = null;
        target.llyt_order_info_bottom = null;
        target.llyt_network_error = null;
        target.btn_order_info_cancel = null;
        target.btn_order_info_submit = null;
    }
}
