/*
 * After the base binding, five views are stored on the activity and two more get only listeners;
 * unbind clears the five fields after the base unbind, in the order they were bound.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds ForumPlatesActivity's title bar, category bar and pager; back and the category button
 * go to onClick.
 */
public class ForumPlatesActivity$$ViewBinder<T extends ForumPlatesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // btn_common_right is kept as a field but gets no listener here, unlike the same id in the
    // nearby-posts binder.
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    // pullToNextLayout and rlytChange are looked up like the others; a layout missing either id
    // makes bind fail rather than leave the field null.
    view = finder.findRequiredView(source, R.id.pullToNextLayout, "field 'pullToNextLayout'");
    target.pullToNextLayout = finder.castView(view, R.id.pullToNextLayout, "field 'pullToNextLayout'");
    view = finder.findRequiredView(source, R.id.rlyt_change, "field 'rlytChange'");
    target.rlytChange = finder.castView(view, R.id.rlyt_change, "field 'rlytChange'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new ForumPlatesClickListener(this, target));
    // btn_category is reachable only through its listener; there is no field for it to clear in
    // unbind.
    view = finder.findRequiredView(source, R.id.btn_category, "method 'onClick'");
    view.setOnClickListener(new ForumPlatesClickListener2(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnCommonRight = null;
    target.tvCommonTitle = null;
    target.tvCategory = null;
    target.pullToNextLayout = null;
    target.rlytChange = null;
  }
}
