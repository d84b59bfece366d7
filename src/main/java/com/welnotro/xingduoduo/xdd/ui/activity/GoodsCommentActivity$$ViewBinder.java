/*
 * Connects a GoodsCommentActivity to its views for ButterKnife. The parent binder's bind runs
 * first. Then four required views are looked up by integer ID and cast into the activity's fields.
 * Four more views get debouncing click listeners, and every one of them forwards to the activity's
 * single onClick, which tells the buttons apart by view ID. unbind clears only the four fields and
 * leaves the click listeners on their views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class GoodsCommentActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.GoodsCommentActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error that quotes the description string when the ID is
    // absent from the layout, so the layout must contain every view bound here.
    view = finder.findRequiredView(source, 2131624183, "field 'tv_common_title'");
    target.tv_common_title = finder.castView(view, 2131624183, "field 'tv_common_title'");
    view = finder.findRequiredView(source, 2131624227, "field 'llyt_bottom'");
    target.llyt_bottom = finder.castView(view, 2131624227, "field 'llyt_bottom'");
    view = finder.findRequiredView(source, 2131624219, "field 'llytTitle'");
    target.llytTitle = finder.castView(view, 2131624219, "field 'llytTitle'");
    view = finder.findRequiredView(source, 2131624226, "field 'frlytContainer'");
    target.frlytContainer = finder.castView(view, 2131624226, "field 'frlytContainer'");
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
    // reaches onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624228, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624229, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624225, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // The parent clears its own bindings first, then this method nulls the fields it set in bind.
    super.unbind(target);

    target.tv_common_title = null;
    target.llyt_bottom = null;
    target.llytTitle = null;
    target.frlytContainer = null;
  }
}
