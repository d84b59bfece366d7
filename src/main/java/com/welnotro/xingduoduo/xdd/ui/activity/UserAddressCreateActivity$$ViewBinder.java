/*
 * Connects the new-address form to its activity after the base binder has run. Eight views are
 * found by id and cast to the field types. The back, submit and clear buttons each receive a
 * separate click listener built from this binder and the activity. unbind clears the same eight
 * fields and leaves the listeners on their views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the new-address form; back, save and clear go to onClick.
 */
public class UserAddressCreateActivity$$ViewBinder<T extends UserAddressCreateActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        // Called before this screen's own lookups so the base class's views are bound first.
        super.bind(finder, target, source);

        View view;
        // Every lookup is required: a missing id makes findRequiredView throw, and the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        // castView casts to the type of the field it is assigned to, so a layout view of a
        // different class fails here rather than at first use.
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.et_create_user_receipt_name, "field 'et_create_user_receipt_name'");
        target.et_create_user_receipt_name = finder.castView(view, R.id.et_create_user_receipt_name, "field 'et_create_user_receipt_name'");
        view = finder.findRequiredView(source, R.id.et_create_user_receipt_phone, "field 'et_create_user_receipt_phone'");
        target.et_create_user_receipt_phone = finder.castView(view, R.id.et_create_user_receipt_phone, "field 'et_create_user_receipt_phone'");
        view = finder.findRequiredView(source, R.id.et_create_user_receipt_area, "field 'et_create_user_receipt_area'");
        target.et_create_user_receipt_area = finder.castView(view, R.id.et_create_user_receipt_area, "field 'et_create_user_receipt_area'");
        view = finder.findRequiredView(source, R.id.et_create_user_receipt_address_detail, "field 'et_create_user_receipt_address_detail'");
        target.et_create_user_receipt_address_detail = finder.castView(view, R.id.et_create_user_receipt_address_detail, "field 'et_create_user_receipt_address_detail'");
        view = finder.findRequiredView(source, R.id.et_create_user_receipt_ems, "field 'et_create_user_receipt_ems'");
        target.et_create_user_receipt_ems = finder.castView(view, R.id.et_create_user_receipt_ems, "field 'et_create_user_receipt_ems'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
        // The back, submit and clear ids are looked up only to set a listener; they have no field
        // in the activity.
        view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        view.setOnClickListener(new UserAddressCreateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new UserAddressCreateClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.btn_create_user_delete_address, "method 'onClick'");
        view.setOnClickListener(new UserAddressCreateClickListener3(this, target));
    }

    @Override public void unbind(T target) {
        // Base fields are cleared first, then this screen's, so any field read after unbind is
        // null.
        super.unbind(target);

        target.tv_title = null;
        target.btn_right = null;
        target.et_create_user_receipt_name = null;
        target.et_create_user_receipt_phone = null;
        target.et_create_user_receipt_area = null;
        target.et_create_user_receipt_address_detail = null;
        target.et_create_user_receipt_ems = null;
        target.llyt_loading = null;
    }
}
