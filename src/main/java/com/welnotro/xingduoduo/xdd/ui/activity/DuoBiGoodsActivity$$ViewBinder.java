/*
 * Binds DuoBiGoodsActivity's fourteen view fields and three click targets to the inflated layout.
 * bind runs the BaseActivity binder first, then looks up each id and casts the view to the field's
 * type; unbind runs the parent's unbind and nulls the same fourteen fields. Every click target
 * routes to target.onClick, so the activity tells them apart by view id.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DuoBiGoodsActivity$$ViewBinder<T extends DuoBiGoodsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every lookup here is required: a missing id fails with the quoted description, and castView
    // fails the same way if the view's class does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.viewpager_goods_imgs, "field 'viewpager_goods_imgs'");
    target.viewpager_goods_imgs = finder.castView(view, R.id.viewpager_goods_imgs, "field 'viewpager_goods_imgs'");
    view = finder.findRequiredView(source, R.id.rlyt_imgs, "field 'rlyt_imgs'");
    target.rlyt_imgs = finder.castView(view, R.id.rlyt_imgs, "field 'rlyt_imgs'");
    view = finder.findRequiredView(source, R.id.indicator_goods_imgs, "field 'indicator_goods_imgs'");
    target.indicator_goods_imgs = finder.castView(view, R.id.indicator_goods_imgs, "field 'indicator_goods_imgs'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = finder.castView(view, R.id.tv_goods_price, "field 'tv_goods_price'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_goods_sales, "field 'tv_goods_sales'");
    target.tv_goods_sales = finder.castView(view, R.id.tv_goods_sales, "field 'tv_goods_sales'");
    view = finder.findRequiredView(source, R.id.tv_my_duobi_number, "field 'tv_my_duobi_number'");
    target.tv_my_duobi_number = finder.castView(view, R.id.tv_my_duobi_number, "field 'tv_my_duobi_number'");
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
    // The network-error layout is both a bound field and a click target, so tapping it reaches
    // onClick, which reloads the goods detail.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable posted after the previous click, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_duobibottom, "field 'llyt_duobibottom'");
    target.llyt_duobibottom = finder.castView(view, R.id.llyt_duobibottom, "field 'llyt_duobibottom'");
    view = finder.findRequiredView(source, R.id.viewpager_goods_recommend, "field 'viewpager_goods_recommend'");
    target.viewpager_goods_recommend = finder.castView(view, R.id.viewpager_goods_recommend, "field 'viewpager_goods_recommend'");
    // The layout id tab_goods_recommend feeds the field pagerSlidingTabStrip; the description
    // strings name the field, not the id.
    view = finder.findRequiredView(source, R.id.tab_goods_recommend, "field 'pagerSlidingTabStrip'");
    target.pagerSlidingTabStrip = finder.castView(view, R.id.tab_goods_recommend, "field 'pagerSlidingTabStrip'");
    // btn_back and btn_commit are click-only: no field holds them, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.btn_right = null;
    target.viewpager_goods_imgs = null;
    target.rlyt_imgs = null;
    target.indicator_goods_imgs = null;
    target.tv_goods_price = null;
    target.tv_goods_name = null;
    target.tv_goods_sales = null;
    target.tv_my_duobi_number = null;
    target.llyt_loading = null;
    target.llyt_network_error = null;
    target.llyt_duobibottom = null;
    target.viewpager_goods_recommend = null;
    target.pagerSlidingTabStrip = null;
  }
}
