/*
 * Binds the activity's title text, right-hand button and drop-down menu from the inflated layout,
 * and sends clicks on the right button and the back icon to the activity's onClick. bind runs the
 * parent binder first and then looks up each view by id. unbind clears the same three fields after
 * the parent has cleared its own.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.DropDownMenu;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class GoodsCategoryActivity$$ViewBinder<T extends GoodsCategoryActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
        target.tvCommonTitle = (TextView) finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight' and method 'onClick'");
        target.btnCommonRight = (UIButton) finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
        // Clicks go through ButterKnife's debouncing listener, so rapid repeat taps are dropped
        // before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.dropdown, "field 'dropDownMenu'");
        target.dropDownMenu = (DropDownMenu) finder.castView(view, R.id.dropdown, "field 'dropDownMenu'");

        // The back icon is bound only for its click, so there is no field to set here or to clear
        // in unbind.
        view = (View) finder.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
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
        target.dropDownMenu = null;
    }
}
