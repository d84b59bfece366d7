/*
 * Implements ViewBinder directly, so no parent binder runs: bind stores the popup's two views from
 * source and unbind sets both back to null.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

/**
 * Binds the category popup (dialog_pop_category): the category list and its backdrop.
 */
public class ForumPlatesActivity$PopView$$ViewBinder<T extends ForumPlatesActivity.PopView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_category, "field 'lvCategory'");
    target.lvCategory = finder.castView(view, R.id.lv_category, "field 'lvCategory'");
    // Both ids are required: if source lacks either, findRequiredView fails instead of leaving a
    // field null.
    view = finder.findRequiredView(source, R.id.rlyt_pop, "field 'rlytPop'");
    target.rlytPop = finder.castView(view, R.id.rlyt_pop, "field 'rlytPop'");
  }

  @Override public void unbind(T target) {
    target.lvCategory = null;
    target.rlytPop = null;
  }
}
