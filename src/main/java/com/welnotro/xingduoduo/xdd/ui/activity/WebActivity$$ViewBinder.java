/*
 * Binds WebActivity's title, right button, bridge web view and progress bar from its layout and
 * hooks the back button to a WebActivityClickListener; unbind drops the four view references
 * again.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class WebActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.WebActivity>
        extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the inherited views are set before these fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is absent,
        // and castView casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        // The btn_search view is stored in the field named btn_right.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_search, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.webview_img, "field 'webview_img'");
        target.webview_img = finder.castView(view, R.id.webview_img, "field 'webview_img'");
        view = finder.findRequiredView(source, R.id.pb_progress, "field 'pb_progress'");
        target.pb_progress = finder.castView(view, R.id.pb_progress, "field 'pb_progress'");

        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view.setOnClickListener(
                new WebActivityClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tv_title = null;
        target.btn_right = null;
        target.webview_img = null;
        target.pb_progress = null;
    }
}
