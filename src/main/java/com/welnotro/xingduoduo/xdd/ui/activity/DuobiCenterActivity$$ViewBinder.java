/*
 * Binds DuobiCenterActivity's annotated view fields and click handlers to views found in source,
 * and clears those fields again on unbind. bind first lets the base binder handle inherited
 * fields. It then looks up each required view by id and casts it into the matching target field.
 * For the network-error layout and one more view, it installs a debouncing listener that forwards
 * to target.onClick. unbind mirrors this: it chains to the base class and nulls every field that
 * bind set.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DuobiCenterActivity$$ViewBinder<T extends DuobiCenterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description in its message if the id is absent from
    // source, so a layout missing any of these views stops binding.
    view = finder.findRequiredView(source, 2131624178, "field 'btn_right'");
    target.btn_right = finder.castView(view, 2131624178, "field 'btn_right'");
    view = finder.findRequiredView(source, 2131624183, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624183, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624150, "field 'pulllv_duobi_center'");
    target.pulllv_duobi_center = finder.castView(view, 2131624150, "field 'pulllv_duobi_center'");
    view = finder.findRequiredView(source, 2131625099, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, 2131625099, "field 'llyt_network_error'");
    // The listener captures target, which is why it is final; both click targets reach the same
    // onClick, which switches on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624651, "field 'llyt_null_goods'");
    target.llyt_null_goods = finder.castView(view, 2131624651, "field 'llyt_null_goods'");
    view = finder.findRequiredView(source, 2131625087, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131625087, "field 'llyt_loading'");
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
    target.pulllv_duobi_center = null;
    target.llyt_network_error = null;
    target.llyt_null_goods = null;
    target.llyt_loading = null;
  }
}
