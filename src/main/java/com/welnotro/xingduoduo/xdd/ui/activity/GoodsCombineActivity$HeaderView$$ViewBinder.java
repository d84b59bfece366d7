/*
 * Looks up the five views of the main-goods list header by id and stores them in a HeaderView's
 * fields, and nulls those fields on unbind. It has no base binder, so nothing else is bound or
 * released.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class GoodsCombineActivity$HeaderView$$ViewBinder<T extends GoodsCombineActivity$HeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a header layout missing any of these ids makes binding throw;
    // the layout and this list must change together.
    view = finder.findRequiredView(source, 2131624778, "field 'iv_goods_icon'");
    target.iv_goods_icon = finder.castView(view, 2131624778, "field 'iv_goods_icon'");
    view = finder.findRequiredView(source, 2131624779, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, 2131624779, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, 2131624780, "field 'tv_select'");
    target.tv_select = finder.castView(view, 2131624780, "field 'tv_select'");
    view = finder.findRequiredView(source, 2131624781, "field 'new_price'");
    target.new_price = finder.castView(view, 2131624781, "field 'new_price'");
    view = finder.findRequiredView(source, 2131624782, "field 'old_price'");
    target.old_price = finder.castView(view, 2131624782, "field 'old_price'");
  }

  @Override public void unbind(T target) {
    target.iv_goods_icon = null;
    target.tv_goods_name = null;
    target.tv_select = null;
    target.new_price = null;
    target.old_price = null;
  }
}
