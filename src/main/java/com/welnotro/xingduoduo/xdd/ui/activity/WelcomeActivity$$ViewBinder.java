/*
 * Binds WelcomeActivity's guide pager, page indicator and enter button, and sends the enter
 * button's clicks to a WelcomeClickListener; unbind clears the three fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class WelcomeActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.WelcomeActivity>
        extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each lookup fails with an exception naming the quoted member if its id is missing.
        view = finder.findRequiredView(source, R.id.viewpager_welcome, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager_welcome, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        // The enter button is both a field and the click target, so the same view is kept and
        // reused for setOnClickListener below.
        view = finder.findRequiredView(source, R.id.enter_btn, "field 'btnEnter' and method 'onClick'");
        target.btnEnter = finder.castView(view, R.id.enter_btn, "field 'btnEnter'");

        view.setOnClickListener(
                new WelcomeClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.viewPager = null;
        target.indicator = null;
        target.btnEnter = null;
    }
}
