/*
 * Binds the wallet screen's views onto a MyWalletActivity after the base binder has run, and
 * attaches click listeners to the back, details and offline views. Seven views are stored in
 * fields, while offline only gets a listener, so unbind clears exactly those seven fields and
 * keeps no reference to offline.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // Binding starts with the base class so its work is done before the wallet views are
        // looked up.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error quoting this description when the layout has no
        // such id, so every id used here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (android.widget.TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new MyWalletClickListener1(this, target));
        target.title = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.share = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        view = finder.findRequiredView(source, R.id.details, "field 'details' and method 'onClick'");
        target.details = (android.widget.TextView) finder.castView(view, R.id.details, "field 'details'");
        view.setOnClickListener(new MyWalletClickListener2(this, target));
        target.peopleNumber = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.people_number, "field 'peopleNumber'"), R.id.people_number, "field 'peopleNumber'");
        target.tvYue = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'"), R.id.tv_yue, "field 'tvYue'");
        target.money = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'");
        view = finder.findRequiredView(source, R.id.offline, "method 'onClick'");
        view.setOnClickListener(new MyWalletClickListener3(this, target));
    }

    @Override
    public void unbind(T target) {
        // Base unbinding runs first, then each field set in bind is nulled so the activity stops
        // referencing the views.
        super.unbind(target);
        target.back = null;
        target.title = null;
        target.share = null;
        target.details = null;
        target.peopleNumber = null;
        target.tvYue = null;
        target.money = null;
    }
}
