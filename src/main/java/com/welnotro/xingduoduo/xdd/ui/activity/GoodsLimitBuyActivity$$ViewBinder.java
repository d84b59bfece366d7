/*
 * Connects a GoodsLimitBuyActivity to its views for ButterKnife. After the parent binder runs,
 * twelve required views are looked up by integer ID and stored in the activity's fields. Three
 * views get debouncing click listeners that forward to the activity's onClick: the network-error
 * panel and two views that are not stored. Every lookup is required, so the layout must contain
 * all of these IDs. unbind nulls the twelve fields and leaves the click listeners in place.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class GoodsLimitBuyActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.GoodsLimitBuyActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624183, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624178, "field 'btn_right'");
    target.btn_right = finder.castView(view, 2131624178, "field 'btn_right'");
    view = finder.findRequiredView(source, 2131624234, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131624234, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131624878, "field 'pullLv'");
    target.pullLv = finder.castView(view, 2131624878, "field 'pullLv'");
    view = finder.findRequiredView(source, 2131624220, "field 'not_time'");
    target.not_time = finder.castView(view, 2131624220, "field 'not_time'");
    view = finder.findRequiredView(source, 2131624235, "field 'tv_limit_underway'");
    target.tv_limit_underway = finder.castView(view, 2131624235, "field 'tv_limit_underway'");
    view = finder.findRequiredView(source, 2131624237, "field 'tv_second'");
    target.tv_second = finder.castView(view, 2131624237, "field 'tv_second'");
    view = finder.findRequiredView(source, 2131624239, "field 'tv_minute'");
    target.tv_minute = finder.castView(view, 2131624239, "field 'tv_minute'");
    view = finder.findRequiredView(source, 2131624241, "field 'tv_hour'");
    target.tv_hour = finder.castView(view, 2131624241, "field 'tv_hour'");
    // This view is both stored in a field and given a click listener, so tapping the error panel
    // reaches onClick as a retry.
    view = finder.findRequiredView(source, 2131625099, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, 2131625099, "field 'llyt_network_error'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625087, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131625087, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131624236, "field 'rlly_time'");
    target.rlly_time = finder.castView(view, 2131624236, "field 'rlly_time'");
    // The next two views are looked up only to attach listeners; the activity keeps no reference
    // to them.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624689, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The parent's unbind runs first. The twelve fields are then nulled in the same order they were
   * bound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.btn_right = null;
    target.recyclerView = null;
    target.pullLv = null;
    target.not_time = null;
    target.tv_limit_underway = null;
    target.tv_second = null;
    target.tv_minute = null;
    target.tv_hour = null;
    target.llyt_network_error = null;
    target.llyt_loading = null;
    target.rlly_time = null;
  }
}
