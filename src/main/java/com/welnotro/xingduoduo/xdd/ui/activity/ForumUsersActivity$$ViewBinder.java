/*
 * Binds the list screen's title, right button, pull-to-refresh list and empty-state text into
 * ForumUsersActivity after the base binder, and sends debounced clicks on one more view to
 * target.onClick. Every lookup is required, so a layout missing any of the five ids fails during
 * bind. unbind nulls the four fields and keeps the listener.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ForumUsersActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ForumUsersActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    view = finder.findRequiredView(source, 2131624655, "field 'tvNull'");
    target.tvNull = finder.castView(view, 2131624655, "field 'tvNull'");
    // Listener-only binding: the view is not stored, and its clicks reach onClick, which
    // dispatches on the view id.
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

    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.pullLv = null;
    target.tvNull = null;
  }
}
