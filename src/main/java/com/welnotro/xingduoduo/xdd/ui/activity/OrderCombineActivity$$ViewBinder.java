/*
 * Binds OrderCombineActivity's title text, right button and goods list to their fields after the
 * base binding, and sends clicks on the back icon to the activity's onClick. unbind clears the
 * three fields after the base class does.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class OrderCombineActivity$$ViewBinder<T extends OrderCombineActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
        target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
        view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight'");
        target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
        view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
        target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
        // The back icon has no field, so it is looked up here only to attach the click listener.
        view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
        // The debouncing listener ignores repeated clicks in quick succession, so rapid taps on
        // back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tvCommonTitle = null;
        target.btnCommonRight = null;
        target.lvGoods = null;
    }
}
