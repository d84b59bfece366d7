/*
 * Puts the comment list and its two hint views of the layout into the fragment's fields. The
 * network-error view also gets a debouncing click listener that forwards to the fragment's
 * onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

/**
 * Binds the comment list and its empty and network-error views (fragment_goods_comments); the
 * network-error view goes to onClick.
 */
public class FragmentGoods_Comments$$ViewBinder<T extends FragmentGoods_Comments> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pulllistview_discuss, "field 'pulllistview_discuss'");
    target.pulllistview_discuss = finder.castView(view, R.id.pulllistview_discuss, "field 'pulllistview_discuss'");
    view = finder.findRequiredView(source, R.id.llyt_goods_null, "field 'llyt_goods_null'");
    target.llyt_goods_null = finder.castView(view, R.id.llyt_goods_null, "field 'llyt_goods_null'");
    view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables on the main
    // thread, so a double tap starts one reload of page 1, not two.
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

    // Clears the three fields bound above, so the fragment keeps no views after unbind.
    target.pulllistview_discuss = null;
    target.llyt_goods_null = null;
    target.llyt_network_error = null;
  }
}
