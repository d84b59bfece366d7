/*
 * Binds the guide fragment's views after the base binder has run. The pull-to-refresh list and the
 * floating button go into pullLv and fabUp. The button and the view with id tv both send clicks to
 * onClick through debouncing listeners.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.R;

public class FragmentGuide$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGuide> extends com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.btnFab, "field 'fabUp' and method 'onClick'");
    target.fabUp = finder.castView(view, R.id.btnFab, "field 'fabUp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The tv view is wired only for clicks and is kept in no field, so unbind clears just pullLv
    // and fabUp.
    view = finder.findRequiredView(source, R.id.tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.pullLv = null;
    target.fabUp = null;
  }
}
