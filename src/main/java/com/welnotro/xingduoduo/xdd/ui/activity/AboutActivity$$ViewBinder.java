/*
 * Connects AboutActivity's views to the activity. bind finds each view by resource id in the
 * source, stores three of them in the target's fields, and attaches a separate listener object to
 * six clickable views. unbind clears the stored fields. Both methods first run the base binder, so
 * the shared base views are handled before these.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class AboutActivity$$ViewBinder<T extends AboutActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * findRequiredView fails with the given description when an id is missing, so every id listed
   * here must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.tv_current_version, "field 'tv_current_version'");
    target.tv_current_version = finder.castView(view, R.id.tv_current_version, "field 'tv_current_version'");
    // The six click targets are looked up but not kept. Each gets its own listener, built with
    // this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    view.setOnClickListener(
      new AboutActivityClickListener(
      this,
      target
    )
    );
    view = finder.findRequiredView(source, R.id.ll_show_protocol, "method 'onClick'");
    view.setOnClickListener(
      new AboutClickListener(
      this,
      target
    )
    );
    view = finder.findRequiredView(source, R.id.ll_show_help, "method 'onClick'");
    view.setOnClickListener(
      new AboutViewBinderClickListener(
      this,
      target
    )
    );
    view = finder.findRequiredView(source, R.id.ll_feeback, "method 'onClick'");
    view.setOnClickListener(
      new AboutBinderClickListener(
      this,
      target
    )
    );
    view = finder.findRequiredView(source, R.id.ll_update, "method 'onClick'");
    view.setOnClickListener(
      new AboutActivityClickListener2(
      this,
      target
    )
    );
    view = finder.findRequiredView(source, R.id.ll_market, "method 'onClick'");
    view.setOnClickListener(
      new AboutClickListener3(
      this,
      target
    )
    );
  }

  /**
   * Only the three field references are cleared; the listeners attached in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.btn_right = null;
    target.tv_current_version = null;
  }
}
