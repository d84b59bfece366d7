/*
 * Binds the web page screen's title, right button, web view and progress bar to the activity and
 * attaches a click listener to the back button. bind runs the base binder first. unbind clears the
 * four fields after the base binder clears its own. Each required lookup fails if its id is
 * missing from the layout.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ForumProtocolActivity$$ViewBinder<T extends ForumProtocolActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_common_title, "field 'tv_title'"), R.id.tv_common_title, "field 'tv_title'");
    target.btn_right = finder.castView(finder.findRequiredView(source, R.id.btn_common_right, "field 'btn_right'"), R.id.btn_common_right, "field 'btn_right'");
    target.webview_img = finder.castView(finder.findRequiredView(source, R.id.webview_img, "field 'webview_img'"), R.id.webview_img, "field 'webview_img'");
    target.pb_progress = finder.castView(finder.findRequiredView(source, R.id.pb_progress, "field 'pb_progress'"), R.id.pb_progress, "field 'pb_progress'");
    view = finder.findRequiredView(source, R.id.btn_common_back, "method 'onClick'");
    view.setOnClickListener(new ForumProtocolBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tv_title = null;
    target.btn_right = null;
    target.webview_img = null;
    target.pb_progress = null;
  }
}
