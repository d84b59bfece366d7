/*
 * Puts the recent-search list and its empty hint of the layout into the fragment's fields. It
 * attaches no listeners; the item click is set in the fragment.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

/**
 * Binds the recent-search list and its empty hint (fragment_search_recently).
 */
public class FragmentSearchRecently$$ViewBinder<T extends FragmentSearchRecently> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both views are required, so a layout without either id throws here rather than later in
    // initView.
    view = finder.findRequiredView(source, R.id.lv_search_recently, "field 'lv_search_recently'");
    target.lv_search_recently = finder.castView(view, R.id.lv_search_recently, "field 'lv_search_recently'");
    view = finder.findRequiredView(source, R.id.tv_search_recently_empty, "field 'tv_search_recently_empty'");
    target.tv_search_recently_empty = finder.castView(view, R.id.tv_search_recently_empty, "field 'tv_search_recently_empty'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears both fields, so the fragment keeps no views after unbind.
    target.lv_search_recently = null;
    target.tv_search_recently_empty = null;
  }
}
