/*
 * Fills a FooterView holder with the goods-count and total TextViews found in the footer layout,
 * and clears both on unbind; it has no base binder, so nothing else is bound or released.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

public class GoodsCartCombineActivity$FooterView$$ViewBinder<T extends GoodsCartCombineActivity.FooterView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    // Here source is the footer View passed to ButterKnife.bind, not an activity.
    view = finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
  }

  @Override public void unbind(T target) {
    target.tvGoodsNumber = null;
    target.tvTotal = null;
  }
}
