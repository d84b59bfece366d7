/*
 * Connects CouponsGainActivity's view fields and back-button handler to the inflated layout: bind
 * first lets the BaseActivity binder do its part, then looks up four views by id plus one click
 * target, and unbind clears the same four fields after the parent's unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class CouponsGainActivity$$ViewBinder<T extends CouponsGainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so the layout must contain all five ids used here.
    view = finder.findRequiredView(source, R.id.pull_lv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pull_lv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.tv_null_coupons, "field 'tv_null_coupons'");
    target.tv_null_coupons = finder.castView(view, R.id.tv_null_coupons, "field 'tv_null_coupons'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pullLv = null;
    target.tv_title = null;
    target.btn_right = null;
    target.tv_null_coupons = null;
  }
}
