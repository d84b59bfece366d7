/*
 * Binds FeedBackActivity's title-bar button and title text, and wires one more view to onClick
 * through a debouncing listener. unbind calls the base unbind and then nulls both fields. Base
 * bindings run first in each direction, and a missing required view fails binding with the quoted
 * description.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624178, "field 'btn_right'");
    target.btn_right = finder.castView(view, 2131624178, "field 'btn_right'");
    view = finder.findRequiredView(source, 2131624183, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624183, "field 'tv_title'");
    // This view is bound for its click only, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btn_right = null;
    target.tv_title = null;
  }
}
