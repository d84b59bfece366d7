/*
 * Binds the views of a SelectOrderForChatActivity to its fields by resource id, attaches click
 * listeners to the back and reload buttons, and clears those fields again on unbind. bind must run
 * before the activity reads tvCommonTitle, btnCommonRight or pullLv.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class SelectOrderForChatActivity$$ViewBinder<T extends SelectOrderForChatActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // The base binder binds first, before these three subclass fields.
        super.bind(finder, target, source);
        // findRequiredView fails with the quoted description if the id is absent from the layout.
        // castView then casts the view to the field's declared type.
        target.tvCommonTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvCommonTitle, "field 'tvCommonTitle'"), R.id.tvCommonTitle, "field 'tvCommonTitle'");
        target.btnCommonRight = finder.castView((View) finder.findRequiredView(source, R.id.btnCommonRight, "field 'btnCommonRight'"), R.id.btnCommonRight, "field 'btnCommonRight'");
        target.pullLv = finder.castView((View) finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'"), R.id.pullLv, "field 'pullLv'");
        ((View) finder.findRequiredView(source, R.id.btnCommonLeft, "method 'onClick'")).setOnClickListener(new OrderChatClickListenerFirst(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_reload, "method 'onClick'")).setOnClickListener(new OrderChatClickListenerSecond(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields drops the activity's references to its views. The click listeners
        // stay attached to the views.
        target.tvCommonTitle = null;
        target.btnCommonRight = null;
        target.pullLv = null;
    }
}
