/*
 * Binds WebNormalActivity's title, right button, plain WebView and progress bar from the shared
 * webview layout ids, and sends back-button clicks to a WebNormalClickListener that holds this
 * binder and the activity.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class WebNormalActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.WebNormalActivity>
        extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_search, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.webview_img, "field 'webview_img'");
        // Here webview_img is cast to android.webkit.WebView, the type the plain activity
        // declares.
        target.webview_img = finder.castView(view, R.id.webview_img, "field 'webview_img'");
        view = finder.findRequiredView(source, R.id.pb_progress, "field 'pb_progress'");
        target.pb_progress = finder.castView(view, R.id.pb_progress, "field 'pb_progress'");

        // The back button is looked up only to attach the listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view.setOnClickListener(
                new WebNormalClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Drops the activity's references to the four bound views after the base unbind.
        target.tv_title = null;
        target.btn_right = null;
        target.webview_img = null;
        target.pb_progress = null;
    }
}
