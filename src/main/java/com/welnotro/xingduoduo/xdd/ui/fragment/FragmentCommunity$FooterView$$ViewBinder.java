/*
 * Binds the recommended-plate footer. bind finds lvRecommend and tv_more in the footer view that
 * FooterView's constructor passes in, and fails if either id is missing. unbind nulls both fields,
 * so the holder no longer refers to those views.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

public class FragmentCommunity$FooterView$$ViewBinder<T extends FragmentCommunity.FooterView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_recommend, "field 'lvRecommend'");
    target.lvRecommend = finder.castView(view, R.id.lv_recommend, "field 'lvRecommend'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
  }

  @Override public void unbind(T target) {
    target.lvRecommend = null;
    target.tv_more = null;
  }
}
